// Stand-in: Google Mobile Ads SDK internal WebView helper, for running under Robolectric.
package app.core;

import android.webkit.WebView;

public final class WebViewUtil {
    public static void evaluate(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
