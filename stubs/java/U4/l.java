// Stand-in: UMP's internal loaded consent form, for running under Robolectric.
package U4;

import com.google.android.ump.ConsentForm;

public class l implements ConsentForm {
}
