package com.brarorix.historyobjectiveinhindi.ads;

/**
 * Counts the back presses from chapter pages for as long as the process lives; HtmlOpener reads
 * and writes it to decide when an interstitial may show.
 */
public class BackPress {
    public static int backpress = 0;
}
