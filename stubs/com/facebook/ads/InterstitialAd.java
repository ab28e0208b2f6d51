/*
 * Stand-in for Facebook Audience Network (its served SDK runs its code from a dex file that no JVM
 * host loads; ad services are not rebuilt). Only what this app calls.
 */
package com.facebook.ads;

/** Only named as a field type by AppManage. */
public class InterstitialAd {
}
