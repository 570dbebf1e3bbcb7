/*
 * Defines four boolean flags from one content-URI FlagFactory when the class loads. Only the
 * third, SESSION_STITCHING_FLAG with a default of false, is kept. The other three default to true,
 * and the objects returned for them are discarded.
 */
package app.measurement;

import android.net.Uri;
import app.flags.FlagFactory;

public final class SessionStitchingFlags implements SessionFlags {
    public static final BooleanFlag SESSION_STITCHING_FLAG;

    static {
        Uri uri = FlagsFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(uri, "", "", true, true);
        builder.defineBooleanFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        builder.defineBooleanFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        SESSION_STITCHING_FLAG = builder.defineBooleanFlag("measurement.session_stitching_token_enabled", false);
        builder.defineBooleanFlag("measurement.link_sst_to_sid", true);
    }
}
