/*
 * Robolectric tests of the drawer that MyBaseActivity sets up, run on MainActivity's launched
 * screen. They check that the toolbar toggle opens and closes the start drawer, and that rate
 * opens the store page and closes the drawer. They also check that share sends the store link as
 * plain text through a chooser.
 */
package com.brarorix.historyobjectiveinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBaseActivityTest {

    /** Lets the drawer's slide run to its end, as the frames drawn on a device would. */
    private static void settle(DrawerLayout drawer) {
        // The paused main looper runs the drawer's delayed callbacks once its clock moves on;
        // computeScroll then lets the slide finish, and the last idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolbarToggleOpensAndClosesTheDrawer() {
        MainActivity activity = MainActivityTest.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        ArrayList<View> toggle = new ArrayList<>();
        // The button is found by content description, which is the open string while the drawer is
        // closed. The same view is reused below, so any later change to its description does not
        // matter.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, activity.getString(R.string.open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        toggle.get(0).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateOpensTheStorePageAndClosesTheDrawer() {
        MainActivity activity = MainActivityTest.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Opened first so the test can show that choosing rate closes it.
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.navView);
        // performIdentifierAction calls the navigation listener just as a tap on that item would.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        settle(drawer);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(MainActivityTest.STORE), started.getData());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = MainActivityTest.launch();
        NavigationView nav = activity.findViewById(R.id.navView);
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Checked with contains because the text also holds the app name and a newline before the
        // link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(MainActivityTest.STORE));
    }
}
