package paths;

/**
 * Starts a content URL: base followed by the path prefix, ready for the number and extension.
 */
public final class PathBuilder {
    public static StringBuilder createPath(String base, String path) {
        return new StringBuilder().append(base).append(path);
    }
}
