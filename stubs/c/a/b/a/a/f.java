// Stand-in for the ad SDK's interstitial ad (shrunk name c.a.b.a.a.f): it fetches and shows no ad.
// It counts as loaded once a request was loaded for an ad unit; showing uses it up.
package c.a.b.a.a;

import android.content.Context;

public class f {

    private String adUnitId;
    private boolean loaded;

    public f(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the ad unit. */
    public void a(c_2 request) {
        loaded = adUnitId != null && request != null;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        loaded = false;
    }
}
