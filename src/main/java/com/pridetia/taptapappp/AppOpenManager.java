/*
 * Loads and shows an AdMob app-open ad and reports each step through the two-method
 * splshADlistner. Call fetchAd first; it loads only when no ad is held and reports the load
 * result. Then showAdIfAvailable presents the held ad on currentActivity and reports once the ad
 * is dismissed or fails to show. The ad unit id is copied from AppManage.ADMOB_AppO1 when the
 * object is built. Lifecycle callbacks keep currentActivity pointed at the started or resumed
 * activity.
 */
package com.pridetia.taptapappp;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows a single AdMob app-open ad. The ad stays in appOpenAd from load until it is
 * dismissed or fails to show. isShowingAd is static, so every instance shares it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * This field is static and is overwritten from AppManage.ADMOB_AppO1 by every constructor.
     * AppManage must therefore be filled before a manager is built, and building a new manager
     * changes the id for all instances.
     */
    private static String AD_UNIT_ID ;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Activity myActivity;
    /**
     * Starts as the constructing activity and is replaced by each started or resumed activity once
     * callbacks are registered. It is set to null on destroy.
     */
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    private static boolean isShowingAd = false;
    /**
     * Replaced on each successful load by the current wall-clock time in milliseconds since the
     * epoch.
     */
    private long loadTime = 2;

    public AppOpenManager(Activity activity) {
        myActivity = activity;
        currentActivity = activity;
        // Activity lifecycle callbacks are registered only on API 29 and above. They keep
        // currentActivity, the target passed to show(), up to date after this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            myActivity.registerActivityLifecycleCallbacks(this);
        }
        AD_UNIT_ID = AppManage.ADMOB_AppO1;
        // Registers this object with the process-wide lifecycle; onActivityDestroyed removes it
        // again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows an ad only when no app-open ad is on screen and one is loaded; otherwise it calls
     * onError with an empty message at once. For a shown ad, onsuccess fires only after the user
     * dismisses it, not when it appears.
     */
    public void showAdIfAvailable(splshADlistner splAdListener) {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    // The used ad is dropped, so isAdAvailable stays false until fetchAd loads
                    // another. Clearing the static flag lets any instance show again.
                    isShowingAd = false;
                    splAdListener.onsuccess();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The broken ad is dropped so that the next fetchAd loads a new one.
                    appOpenAd = null;
                    splAdListener.onError(adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set when the SDK reports the ad on screen. While it is true,
                    // showAdIfAvailable on every instance goes to its else branch.
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            splAdListener.onError("");
        }
    }

    /**
     * Starts a load only when no ad is held. If an ad is already held, this returns without
     * calling either listener method.
     */
    public void fetchAd(splshADlistner splAdListener) {
        if (!isAdAvailable()) {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    appOpenAd = ad;
                    loadTime = (new Date()).getTime();
                    Log.e("my_log", "onAppOpenAdToLoad: ");
                    // Here onsuccess means the ad has loaded, not that it has been shown; showing
                    // it is a separate call to showAdIfAvailable.
                    splAdListener.onsuccess();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("my_log", "onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
                    splAdListener.onError(loadAdError.getMessage());
                }
            };
            // The load runs against myActivity, the constructing activity, not currentActivity. It
            // asks for portrait orientation and reports through loadCallback.
            AppOpenAd.load(myActivity, AD_UNIT_ID, getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // Checks only that an ad is held; loadTime is not compared, so an ad of any age counts as
        // available.
        return appOpenAd != null;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Keeps the show target on the activity that is coming to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on destroy so a finished activity is not kept as the show target, nor this
        // manager by the process lifecycle.
        currentActivity = null;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {

    }

    /**
     * Each of the API 29 pre and post callbacks from here on only forwards to the interface's
     * default method.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostCreated(activity, savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPrePaused(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreStopped(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStopped(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreSaveInstanceState(activity, outState);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostSaveInstanceState(activity, outState);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreDestroyed(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
    }

    public interface splshADlistner {
        void onError(String str);

        void onsuccess();
    }
}
