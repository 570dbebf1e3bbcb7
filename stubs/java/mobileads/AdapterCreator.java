// Stand-in: Google Mobile Ads SDK adapter creator, for running under Robolectric.
package mobileads;

public class AdapterCreator {
}
