package com.pridetia.taptapappp;

import org.json.JSONObject;

/**
 * Hears how a data or ad step ended. DetailsActivity's Back handling goes on in onSuccess.
 */
public interface getDataListner {
    void onSuccess();

    void onReload();

    void onUpdate(String link);

    void onGetExtradata(JSONObject jsonObject);

    void onRedirect(String s);
}
