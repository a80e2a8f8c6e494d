package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Mobile Ads SDK's banner view, which is not served here: a View that layouts can
 * inflate and that shows nothing: loadAd takes the request and fetches no ad.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing; the real AdView requests and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
