// Stand-in for the ad SDK's banner view: it fetches no ad; a loaded request shows a plain grey banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
        if (request != null) {
            setBackgroundColor(Color.LTGRAY);
        }
    }
}
