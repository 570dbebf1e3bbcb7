/*
 * Named long flag whose get() always returns the default given at construction.
 */
package app.measurement;

public final class LongFlag {
    public final String name;
    public final long defaultValue;

    public LongFlag(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        return this.defaultValue;
    }
}
