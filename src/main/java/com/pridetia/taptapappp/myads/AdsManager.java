/*
 * Loads Facebook Audience Network native and native-banner ads into a caller's LinearLayout, using
 * the placement ids in AppManage's static fields. Callers reach it through the singleton that
 * getInstance creates lazily. The class holds no other state. Each show method starts a load and
 * returns. The rendered view replaces the container's children in onAdLoaded, while an error goes
 * to LoadListener, which logs it and leaves the container untouched.
 */
package com.pridetia.taptapappp.myads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.pridetia.taptapappp.AppManage;

/**
 * Shows Facebook Audience Network native ads for the units in AppManage. A loaded ad replaces what
 * the container held; a failed load is logged and leaves the container as it was.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";
    /**
     * Created on the first getInstance call and then reused for every later call.
     */
    private static AdsManager mInstance;

    public static AdsManager getInstance() {
        if (mInstance == null) {
            mInstance = new AdsManager();
        }
        return mInstance;
    }

    public void showNativeAd(final Context context, final LinearLayout container) {
        // The ad object is final so the callback can render it; the placement id is read from
        // AppManage when the call runs.
        final NativeAd nativeAd = new NativeAd(context, AppManage.FACEBOOK_N1);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new LoadListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // NativeAdView.render builds the complete view for the loaded ad from the same ad
                // object that was loaded.
                show(container, NativeAdView.render(context, nativeAd));
            }
        }).build());
    }

    public void showNativeBannerAd(final Activity activity, final LinearLayout container) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppManage.FACEBOOK_NB1);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new LoadListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // NativeBannerAdView.Type.HEIGHT_100 selects the native-banner template size used
                // for the rendered view.
                show(container, NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        }).build());
    }

    /**
     * Both loads share this step; clearing first keeps only one ad in the container when a show
     * runs again.
     */
    private static void show(LinearLayout container, View adView) {
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Abstract so each caller supplies only onAdLoaded; the other callbacks do nothing, and errors
     * are logged under the AdsManager tag.
     */
    private abstract static class LoadListener implements NativeAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "onError: " + adError.getErrorMessage());
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
