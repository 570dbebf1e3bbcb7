// Stand-in: UMP's internal loaded consent form, for running under Robolectric.
package ump;

import com.google.android.ump.ConsentForm;

public class LoadedConsentForm implements ConsentForm {
}
