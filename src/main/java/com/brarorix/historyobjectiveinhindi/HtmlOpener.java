/*
 * Shows one of a fixed set of bundled HTML question-and-answer pages in a WebView and surrounds it
 * with a banner ad and an interstitial ad. The "htmlFileName" intent extra picks the page, and
 * onCreate sets it as the action bar title and loads the asset of the same name plus ".html".
 * loadAds starts fetching an interstitial, while the banner waits for the container's first
 * layout, when loadBanner sizes it from the container width through getAdSize. onBackPressed reads
 * and updates the static BackPress.backpress counter: below one, back goes straight through;
 * otherwise any loaded interstitial is shown first, and navigation finishes only when it closes or
 * fails to show.
 */
package com.brarorix.historyobjectiveinhindi;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brarorix.historyobjectiveinhindi.ads.BackPress;

/**
 * Activity layered on MyBaseActivity's drawer; its ad state lives in the fields below and is
 * filled in by asynchronous SDK callbacks.
 */
public class HtmlOpener extends MyBaseActivity {

    WebView myHTMLViewer;
    /**
     * Holds the interstitial between load and show; it is null before loading finishes, after a
     * load failure, and after the ad is dismissed or fails to show, and null makes onBackPressed
     * navigate without an ad.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    public static final String TAG = "YOUR-TAG-NAME";
    /**
     * Set on the first global layout so the banner is configured and requested once, even though
     * the layout listener fires on every layout pass.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Container whose laid-out width decides the adaptive banner's size.
     */
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is inflated without a parent and then inserted at index 1 of the inherited
        // drawer; findViewById for the WebView and ad container only finds them after this add.
        View child = LayoutInflater.from(this).inflate(R.layout.activity_html_opener, null, false);
        drawer.addView(child, 1);
        myHTMLViewer = findViewById(R.id.htmlViewer);
        String filename = getIntent().getStringExtra("htmlFileName");
        // The blocks are independent ifs rather than else-ifs, so every title is tested even after
        // one has matched; distinct titles mean at most one runs.
        if (filename.equals("1.हड़प्पा  सिंधु सभ्यता का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("1.हड़प्पा  सिंधु सभ्यता का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/1.हड़प्पा  सिंधु सभ्यता का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("2.वैदिक संस्कृति का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("2.वैदिक संस्कृति का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/2.वैदिक संस्कृति का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("3.महाजनपद काल से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("3.महाजनपद काल से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/3.महाजनपद काल से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("4.धार्मिक आंदोलन का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("4.धार्मिक आंदोलन का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/4.धार्मिक आंदोलन का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("5.मौर्य काल से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("5.मौर्य काल से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/5.मौर्य काल से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("6.मौर्य-उत्तर काल का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("6.मौर्य-उत्तर काल का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/6.मौर्य-उत्तर काल का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("7.संगम काल से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("7.संगम काल से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/7.संगम काल से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("8.गुप्त काल से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("8.गुप्त काल से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/8.गुप्त काल से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("9.गुप्त-उत्तर काल का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("9.गुप्त-उत्तर काल का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/9.गुप्त-उत्तर काल का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("10.प्राचीन भारत का अन्य महत्वपूर्ण प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("10.प्राचीन भारत का अन्य महत्वपूर्ण प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/10.प्राचीन भारत का अन्य महत्वपूर्ण प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("11.उत्तर भारत (राजपूत काल) का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("11.उत्तर भारत (राजपूत काल) का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/11.उत्तर भारत (राजपूत काल) का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("12.दक्षिण भारत के इतिहास का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("12.दक्षिण भारत के इतिहास का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/12.दक्षिण भारत के इतिहास का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("13.दिल्ली सल्तनत के इतिहास का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("13.दिल्ली सल्तनत के इतिहास का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/13.दिल्ली सल्तनत के इतिहास का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("14.विजयनगर और अन्य प्रांतीय राज्य का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("14.विजयनगर और अन्य प्रांतीय राज्य का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/14.विजयनगर और अन्य प्रांतीय राज्य का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("15.भक्ति आंदोलन से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("15.भक्ति आंदोलन से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/15.भक्ति आंदोलन से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("16.सूफी आंदोलन से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("16.सूफी आंदोलन से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/16.सूफी आंदोलन से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("17.मुगल काल का महत्वपूर्ण प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("17.मुगल काल का महत्वपूर्ण प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/17.मुगल काल का महत्वपूर्ण प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("18.मराठा राज्य से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("18.मराठा राज्य से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/18.मराठा राज्य से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("19.यूरोपीयों का आगमन से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("19.यूरोपीयों का आगमन से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/19.यूरोपीयों का आगमन से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("20.ब्रिटिश सत्ता का विस्तार का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("20.ब्रिटिश सत्ता का विस्तार का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/20.ब्रिटिश सत्ता का विस्तार का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("21.ब्रिटिश  भारतीय अर्थव्यवस्था का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("21.ब्रिटिश  भारतीय अर्थव्यवस्था का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/21.ब्रिटिश  भारतीय अर्थव्यवस्था का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("22.सामाजिक-धार्मिक आंदोलन का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("22.सामाजिक-धार्मिक आंदोलन का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/22.सामाजिक-धार्मिक आंदोलन का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("23.किसान आंदोलन, मजदूर आंदोलन और अन्य आंदोलन का प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("23.किसान आंदोलन, मजदूर आंदोलन और अन्य आंदोलन का प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/23.किसान आंदोलन, मजदूर आंदोलन और अन्य आंदोलन का प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("24.1857 के विद्रोह से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("24.1857 के विद्रोह से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/24.1857 के विद्रोह से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("25.नरमपंथी या उदारवादी चरण से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("25.नरमपंथी या उदारवादी चरण से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/25.नरमपंथी या उदारवादी चरण से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("26.गरमपंथी या  उग्रवादी चरण से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("26.गरमपंथी या  उग्रवादी चरण से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/26.गरमपंथी या  उग्रवादी चरण से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);
        }
        if (filename.equals("27.गांधी युग से संबंधित प्रश्न-उत्तर")){
            getSupportActionBar().setTitle("27.गांधी युग से संबंधित प्रश्न-उत्तर");
            myHTMLViewer.loadUrl("file:///android_asset/27.गांधी युग से संबंधित प्रश्न-उत्तर.html");
            myHTMLViewer.getSettings().setJavaScriptEnabled(true);}

        // Starts fetching the interstitial during creation, so one may already be stored when the
        // user first presses back.
        loadAds();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion listener is empty; nothing in this class waits for initialization
            // before requesting ads.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

// Gets a reference to the AdContainerView in the layout.
        adContainerView = findViewById(R.id.ad_view_container);

// Creates and add adView to the AdContainerView.
        adView = new AdView(this);
        // The AdView is attached empty; its unit id and size are set later in loadBanner because
        // the size depends on the container's measured width.
        adContainerView.addView(adView);

// Since we're loading the banner based on the adContainerView size, we need to wait until this
// view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so later layout passes reach this check and
                // return without doing anything.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBanner();
                }
            }
        });

    }
    /**
     * Runs once, from the first layout pass. The Mobile Ads SDK lets an AdView's size and unit id
     * be set only once, which the initialLayoutComplete flag ensures, and the request then loads
     * in the background.
     */
    private void loadBanner() {
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdSize(getAdSize());

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner size for the current orientation, based on a width in
     * density-independent pixels. For example, a container 1080 px wide at density 2.75 gives
     * (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the width to use for the ad.
        Rect bounds = null;
        WindowMetrics windowMetrics = null;

        // On API 30 and above the current window metrics are read for a fallback width; on older
        // versions bounds stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();

        }

        // Only reached on the same API level that filled windowMetrics above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // The width is zero when the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // The fallback is the window bounds where available, otherwise the display's pixel
            // width from resources.
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }

        // The cast truncates any fraction, so the requested width never exceeds the available
        // space.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Loads asynchronously and stores the result only through the callback. It is called only from
     * onCreate, so once an interstitial is shown or dropped, no new one is fetched in this
     * activity and later back presses navigate directly.
     */
    void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves no ad, so back presses fall through to normal navigation.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The first back press in the ad path does not leave the activity at once; it hands the
     * decision to the ad's callbacks.
     */
    @Override
    public void onBackPressed() {
        // BackPress.backpress is static, so its value carries over from other screens that read
        // and update it.
        if (BackPress.backpress >= 1) {
            // Clamps the counter to one so repeated presses keep it from growing.
            BackPress.backpress = 1;
            if (mInterstitialAd != null) {
                // The callback is attached before show(), so no show event is missed. Back
                // navigation for this press happens when the ad is dismissed or fails to show, so
                // the activity stays open until the user closes the ad.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        mInterstitialAd = null;
                        // HtmlOpener.super targets the activity's own back handling, not the
                        // callback's superclass; leaving the screen happens here, after the ad
                        // closes.
                        HtmlOpener.super.onBackPressed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // An ad that can't be shown is dropped, and back goes ahead as if it had closed.
                        mInterstitialAd = null;
                        // Same deferred navigation as on dismiss, so the user is never stuck when
                        // the ad cannot be shown.
                        HtmlOpener.super.onBackPressed();
                    }
                });
                // The ad is shown over this activity; the callback set just before decides what
                // happens next.
                mInterstitialAd.show(this);
            } else {
                // No interstitial is ready, so back works at once.
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
            // The counter is raised after navigating, so the next back press on any screen that
            // checks BackPress takes the ad path.
            BackPress.backpress++;
        }
    }
}
