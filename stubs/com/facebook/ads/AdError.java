/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
