package app.flags;

import android.net.Uri;
import app.measurement.BooleanFlag;
import app.measurement.LongFlag;

// Declares server-controlled flags under a content URI. No flag server is reachable here, so a flag holds its default.
public final class FlagFactory {
    public final Uri uri;
    public final String prefix;

    public FlagFactory(Uri uri, String prefix, String keyPrefix, boolean cacheValues, boolean autoRefresh) {
        this.uri = uri;
        this.prefix = prefix;
    }

    public final BooleanFlag defineBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this.prefix + name, defaultValue);
    }

    public final LongFlag defineLongFlag(String name, long defaultValue) {
        return new LongFlag(this.prefix + name, defaultValue);
    }
}
