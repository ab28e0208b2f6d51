package com.pridetia.taptapappp.myads;

/**
 * The ad ids that Utils.getAdIds hands out.
 */
public class AdsIds {
    private final String qurekaid;

    public AdsIds(String qurekaid) {
        this.qurekaid = qurekaid;
    }

    public String getQurekaid() {
        return qurekaid;
    }
}
