/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdView.placeholder(context, "Audience Network native banner " + nativeBannerAd.getPlacementId(), type.heightDp);
    }

    public enum Type {
        HEIGHT_100(100);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }
}
