// Stand-in: androidx.profileinstaller ProfileInstaller.DiagnosticsCallback (result and diagnostic reports), for running under Robolectric.
package app.banner;

import java.io.Serializable;

public interface BannerCallback {
    void reportResult(int code, Serializable data);

    void logCompressed();
}
