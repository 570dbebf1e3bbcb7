/*
 * Defines, once at class load, the client-side and service-side boolean flags for propagating a
 * clear of default event parameters, both read through the measurement content URI and both
 * defaulting to false.
 */
package app.measurement;

import app.flags.FlagFactory;

public final class PropagateClearFlagsHolder
        implements PropagateClearFlagSource {
    public static final BooleanFlag propagateClearClientFlag;
    public static final BooleanFlag propagateClearServiceFlag;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagsFactory.getContentUri("com.google.android.gms.measurement"), "", "", true, true);
        propagateClearClientFlag = flagFactory.defineBooleanFlag("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        propagateClearServiceFlag = flagFactory.defineBooleanFlag("measurement.set_default_event_parameters_propagate_clear.service", false);
    }
}
