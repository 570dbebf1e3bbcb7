package app.measurement;

import com.google.common.collect.ImmutableSet;
import java.util.HashMap;

public final class MeasurementEvent {
    public static final ImmutableSet RESERVED_PARAM_NAMES = ImmutableSet.of("", "_err", "");
    public String name;
    public final HashMap params;
    public final long timestamp;

    public MeasurementEvent(String str, long j, HashMap map) {
        this.name = str;
        this.timestamp = j;
        this.params = new HashMap();
        if (map != null) {
            this.params.putAll(map);
        }
    }

    public static Object coerceValue(Object obj, Object obj2, String str) {
        if (RESERVED_PARAM_NAMES.contains(str) && (obj2 instanceof Double)) {
            return Long.valueOf(Math.round(((Double) obj2).doubleValue()));
        }
        if (str.startsWith("_")) {
            if (obj instanceof String) {
                return obj2;
            }
            return obj != null ? obj : obj2;
        }
        if (obj instanceof Double) {
            return obj2;
        }
        if (obj instanceof Long) {
            return Long.valueOf(Math.round(((Double) obj2).doubleValue()));
        }
        return (obj instanceof String) ? obj2.toString() : obj2;
    }

    @Override
    public final Object clone() {
        return new MeasurementEvent(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementEvent)) {
            return false;
        }
        MeasurementEvent event = (MeasurementEvent) obj;
        return this.timestamp == event.timestamp && this.name.equals(event.name) && this.params.equals(event.params);
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        return this.params.hashCode() + ((((int) (j ^ (j >>> 32))) + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String valueOf = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder("Event{name='");
        sb.append(str);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", params=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
