// Stand-in: Google Mobile Ads ad web view with its touch handler, for running under Robolectric.
package mobileads;

public class AdWebView {
    public TouchHandler touchHandler;
}
