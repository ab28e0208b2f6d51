/*
 * Stand-in for Google Mobile Ads (not served by any registry here; ad services are not rebuilt).
 * Only what this app calls. A load answers later on the main looper (AdRequest.respond).
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
