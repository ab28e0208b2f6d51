/*
 * Loads AdMob native and banner ads into a caller's LinearLayout, using the unit ids held in
 * AppManage's static fields, which must be set before either method runs. Both methods return at
 * once, and the container changes only later, inside the load callback. There the new ad view
 * replaces all of the container's children. Failures go through the shared FailureLog listener,
 * which only logs them.
 */
package com.pridetia.taptapappp.myads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridetia.taptapappp.AppManage;

/**
 * Shows AdMob ads for the units in AppManage. A loaded ad replaces what the container held; a
 * failed load is logged and leaves the container as it was.
 */
public class AdManager {
    private static final String TAG = "AdManager";

    public static void loadNativeAd(final Activity activity, final LinearLayout container) {
        // The unit id is read from AppManage when this call runs, so a later change to the field
        // affects only later loads.
        AdLoader adLoader = new AdLoader.Builder(activity, AppManage.ADMOB_N1)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The native ad view is built in code around a single headline TextView,
                        // so the headline is the only asset it shows.
                        NativeAdView adView = new NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        // The headline view is registered with the ad view before setNativeAd ties
                        // the ad to that view.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // Clearing the container first keeps a single ad in it when a load runs
                        // again, instead of stacking one ad per call.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .withAdListener(new FailureLog())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadBannerAd(final Activity activity, final LinearLayout container) {
        // Each call makes a new AdView, which is added only after it loads, so a failed request
        // leaves the container as it was.
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppManage.ADMOB_B1);
        // Subclassing FailureLog keeps the failure logging and adds only the success step.
        adView.setAdListener(new FailureLog() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only the failure callback is overridden; the other AdListener callbacks keep their empty
     * defaults.
     */
    private static class FailureLog extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
        }
    }
}
