/*
 * Represents a named, timestamped event with its own copy of a parameter map, and supplies
 * value-based equality, hashing, cloning and a readable string. coerceValue decides which value a
 * parameter keeps when a new value meets an existing one, based on the parameter name and the old
 * value's type.
 */
package app.measurement;

import com.google.common.collect.ImmutableSet;
import java.util.HashMap;

public final class MeasurementEvent {
    /**
     * Names for which a Double new value is rounded to a Long in coerceValue, whatever the old
     * value is.
     */
    public static final ImmutableSet RESERVED_PARAM_NAMES = ImmutableSet.of("", "_err", "");
    public String name;
    public final HashMap params;
    public final long timestamp;

    public MeasurementEvent(String name, long timestamp, HashMap params) {
        this.name = name;
        this.timestamp = timestamp;
        // Copies the caller's entries into a fresh map, so later changes to the argument don't
        // reach this event. A null argument gives an empty map.
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /**
     * Rules apply in order. A reserved name with a Double new value becomes the rounded Long, so
     * "_err" with 2.6 gives 3. For other names starting with "_", a String old value is replaced,
     * any other non-null old value is kept, and a null old value yields the new one. Otherwise, a
     * Double old value is replaced, a Long old value takes the new value cast to Double and
     * rounded (4.5 gives 5), a String old value takes the new value's text, and anything else
     * takes the new value.
     */
    public static Object coerceValue(Object oldValue, Object newValue, String name) {
        if (RESERVED_PARAM_NAMES.contains(name) && (newValue instanceof Double)) {
            return Long.valueOf(Math.round(((Double) newValue).doubleValue()));
        }
        if (name.startsWith("_")) {
            if (oldValue instanceof String) {
                return newValue;
            }
            return oldValue != null ? oldValue : newValue;
        }
        if (oldValue instanceof Double) {
            return newValue;
        }
        if (oldValue instanceof Long) {
            return Long.valueOf(Math.round(((Double) newValue).doubleValue()));
        }
        return (oldValue instanceof String) ? newValue.toString() : newValue;
    }

    @Override
    public final Object clone() {
        return new MeasurementEvent(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementEvent)) {
            return false;
        }
        MeasurementEvent event = (MeasurementEvent) other;
        // Compares the same three fields that hashCode uses, so equal events always hash equally.
        return this.timestamp == event.timestamp && this.name.equals(event.name) && this.params.equals(event.params);
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Computes (name.hashCode() * 31 + folded timestamp) * 31 + params.hashCode(). The
        // timestamp is folded into one int by XORing its high and low 32 bits.
        return this.params.hashCode() + ((((int) (timestamp ^ (timestamp >>> 32))) + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Event{name='x', timestamp=5, params={}}.
        StringBuilder sb = new StringBuilder("Event{name='");
        sb.append(this.name);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", params=");
        sb.append(String.valueOf(this.params));
        sb.append("}");
        return sb.toString();
    }
}
