// Stand-in: UMP's internal consent-form loader (a = component provider, b = the loaded form, none until loaded), for running under Robolectric.
package ump;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public final Context context;
    public final DoubleCheck componentProvider;
    public final AtomicReference<LoadedConsentForm> loadedForm = new AtomicReference<>();

    public ConsentFormLoader(Context context) {
        this.context = context;
        this.componentProvider = DoubleCheck.provider(new InstanceFactory(new FormComponentHolder(new FormComponentHolder.Component()), 0));
    }
}
