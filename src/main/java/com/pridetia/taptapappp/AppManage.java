/*
 * Holds the ad settings as public static strings that other classes read; DetailsActivity, for
 * example, reads mod, qurl, ADMOB_I1 and ADMOB_AppO1. It also keeps one shared instance, created
 * lazily, and offers a network check. getInstance stores the latest context in the static activity
 * field on every call but builds the instance only once. Building it opens the private
 * SharedPreferences file named after the app's package.
 */
package com.pridetia.taptapappp;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class AppManage {

    private static AppManage mInstance;
    static Context activity;
    public static SharedPreferences mysharedpreferences;
    private Dialog dialog;
    public static String ADMOBStatus = "";
    public static String ADMOB_APPID = "";
    public static String ADMOB_B1 = "";
    public static String ADMOB_N1 = "";
    public static String ADMOB_I1 = "";
    public static String ADMOB_R1 = "";
    public static String ADMOB_AppO1 = "";
    public static String FACEBOOKStatus = "";
    public static String FACEBOOK_B1 = "";
    public static String FACEBOOK_NB1 = "";
    public static String FACEBOOK_N1 = "";
    public static String FACEBOOK_I1 = "";
    public static String Startap_APPStatus = "";
    public static String Startap_APPID = "";
    public static String mod = "";
    public static String qurl = "";
    String admob_b, admob_n, facebook_b, facebook_nb, facebook_n;
    ArrayList<String> banner_sequence = new ArrayList<>();
    ArrayList<String> interstitial_sequence = new ArrayList<>();
    ArrayList<String> native_sequence = new ArrayList<>();
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private InterstitialAd fbinterstitialAd1;
    private String google_i_pre = "";
    private String facebook_i_pre = "";

    public AppManage(Context context) {
        this.activity = context;
        mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The context is stored even when the instance already exists, so activity refers to the most
     * recent caller. mysharedpreferences keeps the file opened by the first construction unless
     * the public constructor is called again directly.
     */
    public static AppManage getInstance(Context context) {
        activity = context;
        if (mInstance == null) {
            mInstance = new AppManage(context);
        }
        return mInstance;
    }

    /**
     * Returns true only when there is an active network and it reports itself connected. A null
     * active network gives false.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public interface MyCallback {
        void callbackCall();
    }
}
