package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest: a request that asks for nothing in particular.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
