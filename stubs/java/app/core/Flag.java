// Stand-in: Google Mobile Ads SDK internal feature flag key, for running under Robolectric.
package app.core;

public final class Flag {
    public final String name;

    public Flag(String name) {
        this.name = name;
    }
}
