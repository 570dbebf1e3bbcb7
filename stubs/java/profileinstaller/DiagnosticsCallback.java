// Stand-in: androidx.profileinstaller ProfileInstaller.DiagnosticsCallback (result and diagnostic reports), for running under Robolectric.
package profileinstaller;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void reportResult(int code, Serializable data);

    void logCompressed();
}
