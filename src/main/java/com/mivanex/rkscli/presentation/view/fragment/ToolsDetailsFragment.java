/*
 * Shows a tool detail page downloaded from the network. onAttach keeps the host activity when it
 * implements IDataDetails, and that host supplies the DetailItemModel. Each onResume cancels any
 * running LoadTask and starts a new one, which fetches the model's cover URL with a GET on a
 * background thread. On success, onPostExecute passes the text to updateWebView, which wraps it in
 * a styled HTML document and loads it. onPause cancels the task, and a cancelled AsyncTask never
 * reaches onPostExecute.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.data.net.ApiConnection;
import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.view.activity.IDataDetails;
import com.squareup.picasso.Picasso;

public class ToolsDetailsFragment extends BaseFragment {

    private DetailItemModel detailItemModel;
    private IDataDetails datDet;
    @Bind(R.id.webView_tool_det)
    WebView mWebView;

    /**
     * Holds the most recent download; it is replaced on each resume.
     */
    private LoadTask task = null;

    public ToolsDetailsFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof IDataDetails) this.datDet = (IDataDetails)activity;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_tools_details, container, false);
        ButterKnife.bind(this, fragmentView);

        setupComponents();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops an earlier download before starting a new one, so two results cannot overwrite
        // each other.
        if (task!=null) {
            task.cancel(true);
        }

        detailItemModel = datDet.getDetailItemModel();
        // The cover URL serves as the address of the page content to download.
        task = new LoadTask(detailItemModel.getCoverUrl());
        task.execute();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (task!=null) {
            task.cancel(true);
        }

    }

    private void setupComponents() {

    }

    // Fetches the page content in the background and shows it in the web view.
    private class LoadTask extends AsyncTask <Void, Void, String> {

        private String path;
        public LoadTask(String path) {
            this.path=path;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Any exception from the request leaves rs null, which onPostExecute treats as
            // failure.
            String rs=null;
            try {
                rs = ApiConnection.createGET(path).requestSyncCall();
            }
            catch (Exception e){
            }
            return rs;
        }

        @Override
        protected void onPostExecute(String result) {
            // On a null result the web view keeps whatever it was showing.
            if (result!=null) {
                updateWebView(result);
            }
        }
    }


    /**
     * Runs on the main thread from onPostExecute. The downloaded content goes into the body as raw
     * HTML, with no escaping.
     */
    private void updateWebView(String content) {

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The pixel width becomes the viewport width, used with an initial scale of 0.65, as on
        // the post detail page.
        int width = displayMetrics.widthPixels;

        String head="<html><head><title>Example</title><meta name=\"viewport\" content=\"width="+width+", initial-scale=0.65 \" />";
        String fnt = "<style>@font-face{ font-family: \"my_fnt\"; src: url('file:///android_asset/fonts/Roboto-Regular.ttf');} body {font-family: \"my_fnt\";} </style>";
        String bqt= "<style>blockquote {background: rgb(245,245,245) url('file:///android_res/drawable/quotation.png') no-repeat;font-style: italic; padding: 0.8em 1.0em 0.1em 3em; margin: 0px 0px 0px 0px; border-radius: 2px;}</style>";
        String colrs="<style>body, input, textarea {color: #666;line-height: 1.4em;}</style>";
        String hd= "<style>h3 {color: #000;line-height: 1.4em;}</style>";
        String pdg="<style>body {padding-left: 8px; padding-right: 8px;}</style>";
        String HeadEnd="</head>";
        String body="<body>";
        String Bend="</body>";
        String Hend="</html>";
        String htmlText=head+fnt+bqt+colrs+hd+pdg+HeadEnd+body+content+Bend+Hend;
        // Removes list bullets and spacing, and scales images to the page width; this style block
        // sits in front of the html tag.
        String encText="<style>ul {list-style-type: none;\n  margin: 0;\n  padding: 0;} img{display: inline;height: auto;max-width: 100%;} </style>"+htmlText;

        // The fixed http base URL lets relative links and image paths in the downloaded content
        // resolve against that host.
        mWebView.loadDataWithBaseURL("http://content-host.example/", encText, "text/html", "UTF-8", null);


    }

    /**
     * Loads an image into imageView, fitted and centre-cropped; a null or empty url loads the
     * null_url string resource instead, and any exception Picasso throws is caught with no effect.
     */
    private void loadImages_Picasso(String url, ImageView imageView) {

        // Taken together, the condition means the url is null or empty.
        if ((url==null) || ((url != null) && (url.equals("")))) {
            try {
                Picasso.with(getActivity())
                        .load(getResources().getString(R.string.null_url))
                        .fit()
                        .centerCrop()
                        .into(imageView);
            } catch (Exception ex) {
            }
        } else {

            try {
                Picasso.with(getActivity())
                        .load(url)
                        .fit()
                        .centerCrop()
                        .into(imageView);
            } catch (Exception ex) {
            }
        }
    }




}
