// Stand-in: media3 IcyHeaders (stream metadata), for running under Robolectric.
package app.core;

public final class StreamMetadata {
    public final String name;

    public StreamMetadata(String name) {
        this.name = name;
    }
}
