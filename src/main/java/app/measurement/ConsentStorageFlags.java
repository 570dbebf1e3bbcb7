/*
 * Defines four boolean consent flags, each defaulting to true, read through the measurement
 * content URI. They are built once in the static initializer and exposed as constants. They cover
 * stopping resets when storage is denied on the client and on the service, scrubbing audience data
 * under analytics consent, and first-open counts taken from snapshots.
 */
package app.measurement;

import app.flags.FlagFactory;
import android.net.Uri;

public final class ConsentStorageFlags implements ConsentFlagProvider {
   public static final BooleanFlag FIX_FIRST_OPEN_COUNT_FROM_SNAPSHOT;
   public static final BooleanFlag SCRUB_AUDIENCE_DATA_ANALYTICS_CONSENT;
   public static final BooleanFlag STOP_RESET_ON_STORAGE_DENIED_CLIENT;
   public static final BooleanFlag STOP_RESET_ON_STORAGE_DENIED_SERVICE;

   static {
      // Uses the same content URI and factory arguments as ConsentFlagsConfig, so both classes
      // read their flags from one source.
      Uri contentUri = FlagsFactory.getContentUri("com.google.android.gms.measurement");
      FlagFactory flags = new FlagFactory(contentUri, "", "", true, true);
      STOP_RESET_ON_STORAGE_DENIED_CLIENT = flags.defineBooleanFlag("measurement.consent.stop_reset_on_storage_denied.client", true);
      STOP_RESET_ON_STORAGE_DENIED_SERVICE = flags.defineBooleanFlag("measurement.consent.stop_reset_on_storage_denied.service", true);
      SCRUB_AUDIENCE_DATA_ANALYTICS_CONSENT = flags.defineBooleanFlag("measurement.consent.scrub_audience_data_analytics_consent", true);
      FIX_FIRST_OPEN_COUNT_FROM_SNAPSHOT = flags.defineBooleanFlag("measurement.consent.fix_first_open_count_from_snapshot", true);
   }
}
