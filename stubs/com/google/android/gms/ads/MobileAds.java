package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds: no ad service is reached, so there is nothing to set up.
 */
public class MobileAds {

    /**
     * Empty here, unlike the real call, which starts the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
