/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
