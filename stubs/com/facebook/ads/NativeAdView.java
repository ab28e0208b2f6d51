/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return placeholder(context, "Audience Network native ad " + nativeAd.getPlacementId(), 120);
    }

    /** A plain coloured box of the given height in dp that names the ad. */
    static View placeholder(Context context, String text, int heightDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#0D47A1"));
        view.setBackgroundColor(Color.parseColor("#BBDEFB"));
        view.setHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
