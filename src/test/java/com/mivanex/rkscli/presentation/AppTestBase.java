package com.mivanex.rkscli.presentation;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app on the stand-in server, serving a copy of the tests' sample site.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Site site;

    @Before
    public void startSite() throws Exception {
        // Each test gets a fresh copy, so a test that edits or deletes a served file leaves the
        // others untouched.
        site = Site.serveTestData(folder.getRoot());
    }

    @After
    public void stopSite() {
        site.stop();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Intent nextStarted(FragmentActivity activity) {
        // Takes the next started intent off Robolectric's queue, so repeated calls move through
        // the starts in order. Gives null when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the list's rows and gives the text of the view with this id in each. */
    protected static List<String> texts(final RecyclerView list, int id) throws Exception {
        // The list has to be filled before its rows can be read.
        Site.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = new ArrayList<>();
        for (View row : Site.rows(list)) {
            texts.add(Site.text(row, id));
        }
        return texts;
    }
}
