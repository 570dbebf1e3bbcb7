package app.core;

public abstract class Strings {
    // label + a + separator + b, e.g. "Index:5, Size:2".
    public static String joinLabeled(int a, int b, String label, String separator) {
        return label + a + separator + b;
    }

    // label + a, e.g. "Index < 0: -1".
    public static String prefixed(int a, String label) {
        return label + a;
    }
}
