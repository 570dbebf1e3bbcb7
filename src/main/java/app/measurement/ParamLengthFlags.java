/*
 * Defines one boolean flag for increased parameter lengths, true by default. The static
 * initializer creates it from a factory bound to the measurement content URI.
 */
package app.measurement;

import app.flags.FlagFactory;

import android.net.Uri;

public final class ParamLengthFlags implements FlagsSource {
    public static final BooleanFlag INCREASE_PARAM_LENGTHS;

    static {
        Uri uriFor = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        INCREASE_PARAM_LENGTHS = new FlagFactory(uriFor, "", "", true, true).defineBooleanFlag("measurement.increase_param_lengths", true);
    }
}
