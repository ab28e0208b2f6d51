/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
