/*
 * Defines two boolean flags for regional consent defaults, one for the client and one for the
 * service, both defaulting to true. The static initializer creates them once from a flag factory
 * bound to the measurement content URI.
 */
package app.measurement;

import app.flags.FlagFactory;

import android.net.Uri;

public final class ConsentFlags implements ConsentFlagsHolder {
    public static final BooleanFlag CONSENT_CLIENT_FLAG;
    public static final BooleanFlag CONSENT_SERVICE_FLAG;

    static {
        Uri uriFor = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uriFor, "", "", true, true);
        CONSENT_CLIENT_FLAG = factory.defineBooleanFlag("measurement.consent_regional_defaults.client2", true);
        CONSENT_SERVICE_FLAG = factory.defineBooleanFlag("measurement.consent_regional_defaults.service", true);
    }
}
