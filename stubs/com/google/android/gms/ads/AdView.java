/*
 * Stand-in for Google Mobile Ads (not served by any registry here; ad services are not rebuilt).
 * Only what this app calls. A load answers later on the main looper (AdRequest.respond).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner placeholder of the ad size that names its unit once loaded. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.respond(adUnitId, () -> {
            float density = getResources().getDisplayMetrics().density;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("AdMob banner " + adUnitId);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.parseColor("#3E2723"));
            placeholder.setBackgroundColor(Color.parseColor("#FFE082"));
            removeAllViews();
            addView(placeholder, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
            adListener.onAdLoaded();
        }, adListener::onAdFailedToLoad);
    }
}
