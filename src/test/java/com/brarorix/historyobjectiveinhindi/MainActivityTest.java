/*
 * Robolectric tests of MainActivity, the launcher screen with its chapter list and its back
 * dialog. launch resolves the launcher intent through the package manager, so it also checks that
 * the manifest names MainActivity; the other test classes start from it too. On back, the positive
 * button opens the store page, or toasts when nothing can open it, and then finishes. The other
 * buttons only finish, and cancelling keeps the list on screen.
 */
package com.brarorix.historyobjectiveinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Also used by MyBaseActivityTest to check the drawer's rate and share actions.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.brarorix.historyobjectiveinhindi";

    /** Starts the manifest's launcher activity, as the device's launcher does. */
    static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Fails here if the manifest's launcher activity is not MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheTwentySevenChaptersInOrderUnderTheToolbar() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.myHTMLList);
        assertEquals(27, list.getCount());
        for (int i = 0; i < 27; i++) {
            // Row i must begin with its number and a dot, e.g. row 0 with "1." and row 9 with
            // "10.", so the list keeps chapter order.
            assertTrue(list.getItemAtPosition(i).toString().startsWith((i + 1) + "."));
        }
        int[] row = new int[2];
        int[] bar = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getLocationInWindow(bar);
        // Row 0's top must sit at or below the toolbar's bottom, so no chapter is hidden under the
        // toolbar.
        assertTrue(toolbar.getHeight() > 0 && row[1] >= bar[1] + toolbar.getHeight());
    }

    /**
     * Presses back and returns the dialog it must open, checking that the activity has not
     * finished yet.
     */
    private static AlertDialog backDialog(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void backRateNowOpensTheStorePageAndFinishes() {
        MainActivity activity = launch();
        backDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE), started.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backRateNowWithNothingToOpenItToastsAndStillFinishes() {
        MainActivity activity = launch();
        // With this on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device with no browser or store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        backDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The exact toast text the failure path must show.
        assertEquals("Unable Open", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOtherButtonsFinishAndCancelKeepsTheList() {
        // Each button gets a fresh activity, and each must finish it without starting anything.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            MainActivity activity = launch();
            backDialog(activity).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
        MainActivity activity = launch();
        // Cancelling closes the dialog without going through any button.
        backDialog(activity).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myHTMLList).getVisibility());
    }
}
