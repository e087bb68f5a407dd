/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows plain placeholders, fetches no ads. */
package com.google.android.gms.ads;

/** The stand-in's shows never fail, so nothing makes one. */
public class AdError {
}
