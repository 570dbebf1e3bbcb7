/*
 * Defines, once at class load, two boolean flags for backfilling default event parameters, one
 * client-side and one service-side, both read through the measurement content URI and both
 * defaulting to false.
 */
package app.measurement;

import app.flags.FlagFactory;

public final class BackfillFlags implements BackfillFlagSource {
    public static final BooleanFlag backfillClientFlag;
    public static final BooleanFlag backfillServiceFlag;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagsFactory.getContentUri("com.google.android.gms.measurement"), "", "", true, true);
        backfillClientFlag = flagFactory.defineBooleanFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        backfillServiceFlag = flagFactory.defineBooleanFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }
}
