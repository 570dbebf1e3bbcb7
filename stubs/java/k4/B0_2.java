// Stand-in: Google Mobile Ads SDK settings manager (k4.B0_2), for running under Robolectric.
package k4;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * b: initialization started, c: finished, f: listeners waiting for it (under lock d), g: the
 * client (a0_2) made by a() (under lock e).
 */
public class B0_2 {
    private static B0_2 instance;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean b;
    public boolean c;
    public Object f = new ArrayList<OnInitializationCompleteListener>();
    public Object g;

    public static synchronized B0_2 e() {
        if (instance == null) {
            instance = new B0_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (g == null) {
            g = new a0_2();
        }
    }

    /** The status reported for the client's adapter list. */
    public static InitializationStatus n(List adapters) {
        return java.util.Collections::emptyMap;
    }

    /** Initializes, then hands the status to every waiting listener. */
    public void o(Context context) {
        MobileAds.initialize(context, status -> {
            List<OnInitializationCompleteListener> waiting;
            synchronized (d) {
                c = true;
                b = false;
                waiting = new ArrayList<>((List<OnInitializationCompleteListener>) f);
                ((List) f).clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
