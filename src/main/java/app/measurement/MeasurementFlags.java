/*
 * At class load, builds a FlagFactory over a content URI from FlagsFactory. From it, defines the
 * single boolean flag DISABLE_NPA_FLAG with a default of true.
 */
package app.measurement;

import android.net.Uri;
import app.flags.FlagFactory;

public final class MeasurementFlags implements FlagMarker {
    public static final BooleanFlag DISABLE_NPA_FLAG;

    static {
        Uri uri = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(uri, "", "", true, true);
        DISABLE_NPA_FLAG = builder.defineBooleanFlag("measurement.disable_npa_for_dasher_and_unicorn", true);
    }
}
