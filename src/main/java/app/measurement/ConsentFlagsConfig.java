/*
 * Registers consent-state flags against the measurement content URI when the class loads. The
 * three boolean flags default to true and are only registered. Only the storage consent support
 * version flag, with its default of 203600, is kept in a field.
 */
package app.measurement;

import app.flags.FlagFactory;
import android.net.Uri;

public final class ConsentFlagsConfig implements FlagsSource {
   public static final LongFlag STORAGE_CONSENT_SUPPORT_VERSION;

   static {
      Uri contentUri = FlagsFactory.getContentUri("com.google.android.gms.measurement");
      FlagFactory flags = new FlagFactory(contentUri, "", "", true, true);
      flags.defineBooleanFlag("measurement.client.consent_state_v1", true);
      flags.defineBooleanFlag("measurement.client.3p_consent_state_v1", true);
      flags.defineBooleanFlag("measurement.service.consent_state_v1_W36", true);
      STORAGE_CONSENT_SUPPORT_VERSION = flags.defineLongFlag("measurement.service.storage_consent_support_version", 203600L);
   }
}
