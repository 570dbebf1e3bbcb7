package strings;

/**
 * Ends a content URL begun by PathBuilder: appends the number and the extension.
 */
public final class StringUtil {
    public static String buildUrl(StringBuilder path, int number, String extension) {
        return path.append(number).append(extension).toString();
    }
}
