/*
 * Shows one news item in full: when attached to a NewsDetailsActivity it takes that activity's
 * DetailItemModel, then onCreateView inflates the layout, binds the views and fills them. The
 * cover image is sized from the screen width and loaded with Picasso, falling back to a URL from
 * string resources when the item has none. Title, date and description go into text views.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.view.activity.NewsDetailsActivity;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

/**
 * Simple fragment inside NewsDetailsActivity that shows news full details
 * <p/>
 */
public class NewsDetailFragment extends BaseFragment {


    @Bind(R.id.imageView2) ImageView det_ImageView;
    @Bind(R.id.title_det) TextView det_Title;
    @Bind(R.id.date_det) TextView det_Date;
    @Bind(R.id.content_det) TextView det_Content;

    /**
     * Set only in onAttach and read by setupComponents, so it has to be present before the view is
     * created.
     */
    private DetailItemModel detailItemModel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NewsDetailsActivity) {
            NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) activity;
            detailItemModel = newsDetailsActivity.getDetailItemModel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_details, container, false);
        // Binding has to come before setupComponents, which writes into the bound views.
        ButterKnife.bind(this, view);
        setupComponents();
        return view;
    }

    private void setupComponents() {

        // The image height is three quarters of the screen width, e.g. 1080 px wide gives 810 px
        // tall.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        det_ImageView.getLayoutParams().height=3*widthPixels/4;

        String img_url = detailItemModel.getCoverUrl();
        loadImages_Picasso(img_url, det_ImageView);

        det_Title.setText(detailItemModel.getShortHeader());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // With no date, the date view keeps whatever text the layout gives it.
        if(detailItemModel.getItemDate() != null)
        det_Date.setText(dateFormat.format(detailItemModel.getItemDate()));
        det_Content.setText(detailItemModel.getDescription());
    }

    private void loadImages_Picasso(String url, ImageView img) {
        try {
            // A null or empty URL takes the else branch, which loads the URL stored in the
            // null_url string resource instead.
            if(url != null && !((url == null)||(url.equals("")))) {
                Picasso.with(getActivity())
                        .load(url)
                        .fit()
                        .centerCrop()
                        .into(img);
            } else {
                Picasso.with(getActivity())
                        .load(getResources().getString(R.string.null_url))
                        .fit()
                        .centerCrop()
                        .into(img);
            }
        } catch (Exception e){};
    }

}
