package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner: a loaded banner shows as a plain grey placeholder.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the real banner; it shows grey "Ad" text.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
    }
}
