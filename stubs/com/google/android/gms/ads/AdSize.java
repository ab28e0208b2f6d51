/*
 * Stand-in for Google Mobile Ads (not served by any registry here; ad services are not rebuilt).
 * Only what this app calls. A load answers later on the main looper (AdRequest.respond).
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
