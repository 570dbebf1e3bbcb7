// Stand-in: Google Mobile Ads SDK internal click recorder of the tagging JS interface, for running under Robolectric.
package app.adsjs;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import app.core.SignalException;

public class ClickRecorder {
    public final WebView webView;
    public final Context context;
    public Appender defaultAppender;
    public Appender secondaryAppender;
    public Pinger urlPinger;

    public ClickRecorder(WebView webView, Appender defaultAppender, Pinger urlPinger) {
        this.webView = webView;
        this.context = webView.getContext();
        this.defaultAppender = defaultAppender;
        this.urlPinger = urlPinger;
    }

    /** Adds the click signal to a URL. */
    public interface Appender {
        Uri append(Uri uri, Context context, WebView webView, Object extra) throws SignalException;
    }

    /** Sends a ping to a URL. */
    public interface Pinger {
        void ping(String url, Object extra);
    }
}
