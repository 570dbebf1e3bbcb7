// Stand-in: media3 SeekMap, for running under Robolectric.
package app.core;

public interface SeekInfo {
    long durationUs();

    boolean isSeekable();
}
