/*
 * Stand-in for Google Mobile Ads (not served by any registry here; ad services are not rebuilt).
 * Only what this app calls. A load answers later on the main looper (AdRequest.respond).
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/** A plain frame, coloured so that it shows; the app puts the ad's headline view into it. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#FFE082"));
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    /** No clicks or impressions are counted here, so there is nothing to register. */
    public void setHeadlineView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
