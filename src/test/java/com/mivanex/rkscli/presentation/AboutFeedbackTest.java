/*
 * Checks two small screens under Robolectric: the about screen must show its version text, and the
 * feedback screen must turn the typed message into a mail intent. The feedback check takes the
 * intent the activity started and unwraps the mail intent carried in its EXTRA_INTENT extra.
 */
package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.view.activity.AboutActivity;
import com.mivanex.rkscli.presentation.view.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class AboutFeedbackTest extends AppTestBase {

    @Test
    public void aboutShowsTheVersion() {
        // setup drives the activity through create, start and resume, so the views exist before
        // they are read.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, AboutActivity.getCallingIntent(app(), 0)).setup().get();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void feedbackSendsTheTypedMessageToTheAddress() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, FeedbackActivity.getCallingIntent(app(), 0)).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_message)).setText("The feed is late.");
        // The click must start an activity, and nextStarted takes that intent from the shadow's
        // queue.
        activity.findViewById(R.id.bt_send).performClick();

        // The started intent carries the mail intent in its EXTRA_INTENT extra, so the action,
        // address and text are read from that inner intent.
        Intent email = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // A mailto URI with ACTION_SENDTO leaves only mail apps able to take the intent.
        assertEquals(Uri.parse("mailto:feedback@news-host.example"), email.getData());
        assertEquals("The feed is late.", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
