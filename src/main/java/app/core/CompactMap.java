package app.core;

/**
 * A map kept in two parallel arrays; SENTINEL marks an absent slot.
 */
public class CompactMap {
    public static final Object SENTINEL = new Object();
    public Object[] keys;
    public Object[] values;

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }
}
