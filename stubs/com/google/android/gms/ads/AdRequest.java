/*
 * Stand-in for Google Mobile Ads (not served by any registry here; ad services are not rebuilt).
 * Only what this app calls. A load answers later on the main looper (AdRequest.respond).
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    /** Not in the SDK: answers a load for the unit later; an empty or null unit id fails it. */
    public void respond(final String adUnitId, final Runnable onLoaded, final Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError("Invalid request: the ad unit id is empty"));
            } else {
                onLoaded.run();
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
