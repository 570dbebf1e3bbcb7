package app.measurement;

// Case numbers of the message dispatchers, indexed by method - 1.
public abstract class DynamicMethodMap {
    public static final int[] map = {1, 2, 3, 4, 5, 6, 7};
}
