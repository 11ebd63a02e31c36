/*
 * Tests the user list and the user details screens against the served user files. `details` builds
 * a details activity and waits until its progress panel is gone, which happens both on success and
 * on failure. Callers then check either the fields or the retry panel. One test counts the
 * requests for USER_1 to show that a second opening reads the cache instead of the server.
 */
package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.view.activity.UserDetailsActivity;
import com.mivanex.rkscli.presentation.view.activity.UserListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class UserActivitiesTest extends AppTestBase {

    private static final String USER_1 = "http://api-host.example/user_1.json";

    private static UserDetailsActivity details(Intent intent) throws Exception {
        final UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
        Site.waitFor(() -> activity.findViewById(R.id.rl_progress).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(UserDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheUsersAndARowOpensItsDetails() throws Exception {
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, UserListActivity.getCallingIntent(app())).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_users);
        assertEquals(asList("Anna Berg", "Oleg Marsh"), texts(rows, R.id.title));

        // Row 0 is Anna Berg, per the list checked above, so the started intent should open her
        // details.
        Site.rows(rows).get(0).performClick();
        Intent opened = nextStarted(list);
        assertEquals(UserDetailsActivity.class.getName(), opened.getComponent().getClassName());
        UserDetailsActivity activity = details(opened);
        assertEquals(asList("Anna Berg", "anna@api-host.example", "12 followers", "Writes."),
                asList(text(activity, R.id.user_fullname), text(activity, R.id.user_email),
                        text(activity, R.id.user_followers), text(activity, R.id.user_description)));
    }

    @Test
    public void detailsOpenedAgainComeFromTheCache() throws Exception {
        details(UserDetailsActivity.getCallingIntent(app(), 1));
        // The cached copy is named after the user under the app's cache directory. Its write may
        // finish after the screen shows, so the test waits for the file before opening again.
        final File cached = new File(app().getCacheDir(), "user_1");
        Site.waitFor(cached::exists);

        UserDetailsActivity again = details(UserDetailsActivity.getCallingIntent(app(), 1));
        assertEquals("Anna Berg", text(again, R.id.user_fullname));
        // A single recorded request across two openings proves the second one was served from the
        // cache.
        assertEquals(1, site.requestsOf(USER_1));
    }

    @Test
    public void aUserTheServerDoesNotHaveShowsTheErrorAndRetry() throws Exception {
        // With id 3 the load fails. `details` still returns because the progress panel hides on
        // failure too.
        UserDetailsActivity activity = details(UserDetailsActivity.getCallingIntent(app(), 3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_retry).getVisibility());
        // A failed fetch shows the connection message, not the generic one used for unreadable
        // data.
        assertEquals("Could not reach the server", ShadowToast.getTextOfLatestToast());
    }
}
