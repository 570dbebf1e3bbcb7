/*
 * Defines the measurement SDK collection flags once, in a static initializer, against the
 * flag-provider URI for the measurement package. Only the campaign referrer flag is kept in a
 * field; the return values of the other three definitions are dropped.
 */
package app.measurement;

import app.flags.FlagFactory;
import android.net.Uri;

public final class SdkCollectionFlags implements SdkCollectionFlagSource {
   public static final BooleanFlag LAST_DEEP_LINK_REFERRER_CAMPAIGN;

   static {
      Uri contentUri = FlagsFactory.getContentUri("com.google.android.gms.measurement");
      FlagFactory flags = new FlagFactory(contentUri, "", "", true, true);
      flags.defineBooleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
      flags.defineBooleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
      LAST_DEEP_LINK_REFERRER_CAMPAIGN = flags.defineBooleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
      flags.defineLongFlag("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
   }
}
