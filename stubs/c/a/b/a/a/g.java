// Stand-in for the ad SDK's start call (shrunk name c.a.b.a.a.g): no ad service is reached here.
package c.a.b.a.a;

import android.content.Context;

public class g {

    /** Starts ads for the app with the given app id; the stand-in has nothing to start. */
    public static void a(Context context, String appId) {
    }
}
