/*
 * Opens a feedback form. Tapping send builds an e-mail intent addressed to the feedback_email
 * string, with the feedback_subject string as its subject and the typed message as its body, and
 * offers it through an app chooser.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mivanex.rkscli.presentation.R;

/**
 * A message field whose text the send button hands to an e-mail app, addressed to feedback_email.
 */
public class FeedbackActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context, int itemId) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setupToolbar();
        final EditText message = (EditText) findViewById(R.id.feedback_message);
        findViewById(R.id.bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI matches only apps that handle mailto links.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + getString(R.string.feedback_email)));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
                // The field is read when the button is tapped, so the mail carries whatever the
                // user has typed by then.
                emailIntent.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
                // The chooser is titled with feedback_send and lets the user pick which app sends
                // the mail.
                startActivity(Intent.createChooser(emailIntent, getText(R.string.feedback_send)));
            }
        });
    }
}
