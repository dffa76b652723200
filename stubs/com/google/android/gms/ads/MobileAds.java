// Stand-in for the ad SDK's start call: no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Starts ads for the app with the given app id; the stand-in has nothing to start. */
    public static void initialize(Context context, String appId) {
    }
}
