/*
 * Named boolean flag whose get always returns the default given at construction.
 */
package app.measurement;

public final class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        return this.defaultValue;
    }
}
