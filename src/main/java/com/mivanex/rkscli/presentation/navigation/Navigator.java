/*
 * Opens app screens: each method asks the target activity for its calling intent and starts it
 * from the given context. Every method does nothing when the context is null. Most methods start
 * the activity for a result with request code 1 and cast the context to a specific activity type,
 * so each must be called from that activity; the user-list and user-details methods use plain
 * startActivity instead.
 */
package com.mivanex.rkscli.presentation.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivanex.rkscli.presentation.mapper.DetailItemModelDataMapper;
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;
import com.mivanex.rkscli.presentation.view.activity.AboutActivity;
import com.mivanex.rkscli.presentation.view.activity.FeedbackActivity;
import com.mivanex.rkscli.presentation.view.activity.MainActivity;
import com.mivanex.rkscli.presentation.view.activity.NewsDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.StatisticsActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulActivity;
import com.mivanex.rkscli.presentation.view.activity.UsefulDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.UserDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.UserListActivity;
import com.mivanex.rkscli.presentation.view.activity.WebViewActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to navigate through the application.
 */
@Singleton
public class Navigator {

  @Inject
  public Navigator() {
      //empty
  }

  /**
   * Goes to the user list screen.
   *
   * @param context A Context needed to open the destiny activity.
   */
  public void navigateToUserList(Context context) {
    // A null context is ignored without any error, and no navigation happens.
    if (context != null) {
      Intent intentToLaunch = UserListActivity.getCallingIntent(context);
      context.startActivity(intentToLaunch);
    }
  }

  /**
   * Goes to the user details screen.
   *
   * @param context A Context needed to open the destiny activity.
   * @param userId The user id to be shown.
   */
  public void navigateToUserDetails(Context context, int userId) {
    if (context != null) {
      Intent intentToLaunch = UserDetailsActivity.getCallingIntent(context, userId);
      context.startActivity(intentToLaunch);
    }
  }

    /**
     * Because of the cast, the context must be a MainActivity, or a ClassCastException is thrown.
     */
    public void navigateToNewsDetails(Context context, int itemId) {
    if (context != null) {
        Intent intentToLaunch = UserDetailsActivity.getCallingIntent(context, itemId);
        ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
    }
  }

    /**
     * Converts the news item with a new DetailItemModelDataMapper before building the intent; the
     * cast requires the context to be a MainActivity.
     */
    public void navigateToNewsDetails(Context context, NewsItemModel itemModel) {
        if (context != null) {
            Intent intentToLaunch = NewsDetailsActivity.getCallingIntent(context,
                    new DetailItemModelDataMapper().transform(itemModel));

            ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    /**
     * Like the other result launches here, this uses request code 1, so the receiving
     * onActivityResult cannot tell from the code alone which screen returned.
     */
    public void navigateToStatistics(Context context, int itemId){
        if (context != null) {
            Intent intentToLaunch = StatisticsActivity.getCallingIntent(context, itemId);

            ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    public void navigateToUseful(Context context, int itemId){
        if (context != null) {
            Intent intentToLaunch = UsefulActivity.getCallingIntent(context, itemId);

            ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    /**
     * Converts the tool model through a new DetailItemModelDataMapper; unlike most methods here,
     * this one must be called from a UsefulActivity.
     */
    public void navigateToUsefulDetail(Context context, ToolPresentationModel itemModel){
        if (context != null) {
            Intent intentToLaunch = UsefulDetailsActivity.getCallingIntent(context,
                    new DetailItemModelDataMapper().transform(itemModel));
            ((UsefulActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    public void navigateToAboutUs(Context context, int itemId){
        if (context != null) {
            Intent intentToLaunch = AboutActivity.getCallingIntent(context, itemId);
            ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    public void navigateToFeedback(Context context, int itemId){
        if (context != null) {
            Intent intentToLaunch = FeedbackActivity.getCallingIntent(context, itemId);

            ((MainActivity)context).startActivityForResult(intentToLaunch, 1);
        }
    }

    /**
     * Must be called from a NewsDetailsActivity, because the context is cast to it before the web
     * view is started for a result.
     */
    public void navigateToOtherWebView(Context context, String link){
    if (context != null) {
        Intent intentToLaunch = WebViewActivity.getCallingIntent(context, link);

        ((NewsDetailsActivity)context).startActivityForResult(intentToLaunch, 1);
    }
  }
}
