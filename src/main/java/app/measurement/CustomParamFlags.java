/*
 * Declares the client and service flags for item-scoped custom parameters, each defaulting to
 * true. Both are created in the static initializer from one flag factory bound to the measurement
 * content URI, so loading the class is what creates them.
 */
package app.measurement;

import app.flags.FlagFactory;

import android.net.Uri;

public final class CustomParamFlags implements CustomParamFlagSource {
    public static final BooleanFlag CUSTOM_PARAMS_CLIENT_FLAG;
    public static final BooleanFlag CUSTOM_PARAMS_SERVICE_FLAG;

    static {
        Uri uriFor = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uriFor, "", "", true, true);
        CUSTOM_PARAMS_CLIENT_FLAG = factory.defineBooleanFlag("measurement.item_scoped_custom_parameters.client", true);
        CUSTOM_PARAMS_SERVICE_FLAG = factory.defineBooleanFlag("measurement.item_scoped_custom_parameters.service", true);
    }
}
