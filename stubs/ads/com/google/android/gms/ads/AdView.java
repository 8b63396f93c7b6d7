/*
 * Stand-in for the ad service's banner view: an empty frame that shows no ad. It holds only what
 * the app's layouts and fragments use.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The service would fetch and show a banner here; the stand-in shows none. */
    public void loadAd(AdRequest request) {
    }
}
