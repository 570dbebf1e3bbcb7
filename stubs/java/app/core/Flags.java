// Stand-in: Google Mobile Ads SDK internal feature flags, for running under Robolectric.
package app.core;

public final class Flags {
    public static final Flag PREFER_SECONDARY_APPENDER = new Flag("prefer_secondary_appender");
}
