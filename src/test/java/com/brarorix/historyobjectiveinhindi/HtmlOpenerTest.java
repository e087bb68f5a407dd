/*
 * Robolectric tests of HtmlOpener, the chapter page screen. They check that every title in the
 * main list opens its bundled asset page, with JavaScript on and the title in the toolbar, and
 * that an unknown title loads nothing. They also check that the banner is sized once from its
 * container's width. The back tests show how the static BackPress counter chooses between leaving
 * at once and showing the interstitial. Each back test sets that counter first, because its value
 * otherwise carries over from earlier tests.
 */
package com.brarorix.historyobjectiveinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.brarorix.historyobjectiveinhindi.ads.BackPress;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HtmlOpenerTest {

    /**
     * Builds the activity without starting it, passing the title in the htmlFileName extra.
     */
    private static ActivityController<HtmlOpener> chapter(String title) {
        Intent intent = new Intent().putExtra("htmlFileName", title);
        return Robolectric.buildActivity(HtmlOpener.class, intent);
    }

    /**
     * setup runs the lifecycle up to visible, and idling the main looper then runs posted work
     * such as the stub interstitial's load callback.
     */
    private static HtmlOpener opened(String title) {
        HtmlOpener activity = chapter(title).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void everyListedTitleOpensItsBundledPage() throws Exception {
        MainActivity main = MainActivityTest.launch();
        ListView list = main.findViewById(R.id.myHTMLList);
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(HtmlOpener.class.getName(), started.getComponent().getClassName());
            HtmlOpener activity = Robolectric.buildActivity(HtmlOpener.class, started).setup().get();
            String title = list.getItemAtPosition(i).toString();
            WebView page = activity.findViewById(R.id.htmlViewer);
            assertEquals(title, activity.getSupportActionBar().getTitle());
            assertEquals("file:///android_asset/" + title + ".html", shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());
            // Opening the asset proves the page file really exists; a missing one throws
            // IOException and fails the test.
            activity.getAssets().open(title + ".html").close();
        }
    }

    @Test
    public void anUnknownTitleLoadsNothing() {
        // A title with no bundled page leaves the WebView with no loaded URL and the toolbar on
        // the app name.
        HtmlOpener activity = opened("28.unknown");
        WebView page = activity.findViewById(R.id.htmlViewer);
        assertNull(shadowOf(page).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void bannerGetsItsUnitAndContainerWidthOnce() {
        HtmlOpener activity = opened("1.हड़प्पा  सिंधु सभ्यता का प्रश्न-उत्तर");
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.getAdUnitId());
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(container.getWidth() > 0);
        // The banner width is the container's pixel width in dp, truncated, e.g. 1080 px at
        // density 2.625 gives 411 dp.
        assertEquals((int) (container.getWidth() / density), banner.getAdSize().getWidth());
        // A second layout pass must not set the unit id or size again (the SDK throws then).
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        // A nonzero height here means the banner was filled and laid out, and the repeated layout
        // pass did not throw.
        assertTrue(banner.getHeight() > 0);
    }

    @Test
    public void firstBackLeavesAtOnceAndCounts() {
        // Starting from 0, one press must leave at once and leave the counter at 1.
        BackPress.backpress = 0;
        HtmlOpener activity = opened("2.वैदिक संस्कृति का प्रश्न-उत्तर");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(1, BackPress.backpress);
    }

    @Test
    public void laterBackShowsTheLoadedInterstitialAndLeavesWhenItCloses() {
        // Starting from 2, the press must show the interstitial, reset the counter to 1 and keep
        // the activity open until Close dismisses it.
        BackPress.backpress = 2;
        HtmlOpener activity = opened("2.वैदिक संस्कृति का प्रश्न-उत्तर");
        activity.onBackPressed();
        assertEquals(1, BackPress.backpress);
        assertFalse(activity.isFinishing());
        ArrayList<View> close = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterBackBeforeTheInterstitialLoadsLeavesAtOnce() {
        BackPress.backpress = 1;
        // This stops short of setup's visible step and never idles the looper, so the stub's
        // posted load callback has not run yet. With no interstitial ready, back must finish at
        // once and show no dialog.
        HtmlOpener activity = chapter("2.वैदिक संस्कृति का प्रश्न-उत्तर").create().start().resume().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
