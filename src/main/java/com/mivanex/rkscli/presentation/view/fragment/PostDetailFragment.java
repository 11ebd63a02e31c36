/*
 * Shows one post as a styled HTML page in a WebView. onAttach keeps the host activity when it
 * implements IDataDetails. onCreateView binds the web view and calls setupComponents, which reads
 * the DetailItemModel from that host and builds the page from its short header, optional date and
 * description. After recreation it restores the saved web view state instead of loading the page
 * again. Tapped links never load inside the page: URLs containing a configured string open through
 * an ACTION_VIEW intent, and any other URL goes to the host's navigator.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.view.activity.IDataDetails;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PostDetailFragment extends BaseFragment {

    /**
     * Fetched from the host in setupComponents, each time the view is created.
     */
    private DetailItemModel detailItemModel;
    /**
     * Assigned in onAttach, and read both when the page is built and when a link is tapped.
     */
    private IDataDetails dataDet;
    @Bind(R.id.webView)
    WebView det_webView;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof IDataDetails) this.dataDet = (IDataDetails)activity;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_post_details, container, false);
        // Binding has to run before setupComponents, because every step there goes through
        // det_webView.
        ButterKnife.bind(this, fragmentView);
        setupComponents(savedInstanceState);

        return fragmentView;
    }

    private void setupComponents(Bundle savedInstanceState) {
        // The pixel width becomes the viewport width; for example, a 1080-pixel-wide screen gives
        // "width=1080" together with an initial scale of 0.65.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        det_webView.getSettings().setJavaScriptEnabled(true);
        det_webView.getSettings().setDefaultFontSize(16);


        det_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The substring to match comes from a string resource. Returning true below means
                // the web view itself never navigates, so the current page stays on screen.
                if (url.contains(getString(R.string.telegram_catch_url))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    PostDetailFragment.this.startActivity(intent);
                } else {
                    PostDetailFragment.this.dataDet.getNavigator().navigateToOtherWebView(getActivity(), url);
                }
                return true;
            }
        });


        detailItemModel = dataDet.getDetailItemModel();

        // Formats the date as two-digit day, two-digit month and four-digit year, separated by
        // dots.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        Date itemDate = detailItemModel.getItemDate();

        String head="<html><head><title>Example</title><meta name=\"viewport\" content=\"width="+width+", initial-scale=0.65 \" />";
        String fnt = "<style>@font-face{ font-family: \"my_fnt\"; src: url('file:///android_asset/fonts/Roboto-Regular.ttf');} body {font-family: \"my_fnt\";} </style>";
        String bqt= "<style>blockquote {background: rgb(245,245,245) url('file:///android_res/drawable/quotation.png') no-repeat;font-style: italic; padding: 0.8em 1.0em 0.1em 3em; margin: 0px 0px 0px 0px; border-radius: 2px;}</style>";
        String colrs="<style>body, input, textarea {color: #666;line-height: 1.4em;}</style>";
        String hd= "<style>h3 {color: #000;line-height: 1.4em;}</style>";
        String pdg="<style>body {padding-left: 8px; padding-right: 8px;}</style>";
        String ulk="<style>a:visited {color: rgb(0, 130, 180);} a:link {color: rgb(0,100,150);}</style>";
        String frm= "<style>iframe {display: block;  max-width:100%; height: auto; margin-top:5px;margin-bottom:5px;}</style>";
        String HeadEnd="</head>";
        String body="<body>";
        String center="<center>";
        String H3="<h3>";
        String p="<p/>";
        String pOpen="<p>";
        String Htext= detailItemModel.getShortHeader();
        String Hfin="</h3>";
        String Cfin="</center>";
        // With no item date, both the divider rule and the date text are empty strings, so only
        // the centred header and the description appear.
        String Hline=((itemDate==null)?"":"<hr align=\"center\" width=\"50\" size=\"1\" color=\"#868686\" />");
        String H5="<h5>";
        String Hdat= (itemDate==null)?"":sdf.format(itemDate);
        String H5end="</h5>";
        String Bend="</body>";
        String Hend="</html>";
        // Order in the page: head styles, centred h3 header, empty paragraph, optional rule,
        // centred h5 date, another empty paragraph, then the description inserted as raw HTML.
        String htmlText=head+fnt+bqt+colrs+hd+pdg+ulk+frm+HeadEnd+body+center+H3+Htext+Hfin+Cfin+p+Hline+pOpen+center+H5+Hdat+H5end+Cfin+p+detailItemModel.getDescription()+Bend+Hend;
        // The image rule goes in front of the html tag and scales images down to the page width,
        // keeping their aspect ratio.
        String encText="<style>img{display: inline;height: auto;max-width: 100%;}</style>"+htmlText;

        // The HTML string is built on both paths but loaded only on first creation; on a restore
        // the web view brings back its own saved page.
        if (savedInstanceState != null) {
            det_webView.restoreState(savedInstanceState);
        } else {
            det_webView.loadDataWithBaseURL(null, encText, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Supplies the state that restoreState reads in setupComponents after the fragment is
        // recreated.
        det_webView.saveState(outState);
    }




}
