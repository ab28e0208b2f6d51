package com.pridetia.taptapappp.myads;

import android.content.Context;

import com.pridetia.taptapappp.R;

public class Utils {

    /**
     * Reads the ad ids from the settings resource. The Qureka id is the same qurl setting that
     * MainActivity puts into AppManage.
     */
    public static AdsIds getAdIds(Context context) {
        return new AdsIds(context.getString(R.string.qurl));
    }
}
