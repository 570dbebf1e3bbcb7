/*
 * True when both are null or a.equals(b) holds.
 */
package matching;

import java.util.Objects;

/**
 * Null-safe string equality.
 */
public final class StringMatcher {
    public static boolean matches(String a, String b) {
        return Objects.equals(a, b);
    }
}
