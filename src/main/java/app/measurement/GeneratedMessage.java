/*
 * Base of the reflective messages: subclasses answer numbered requests through dynamicMethod, and
 * the static helpers walk each subclass's declared instance fields by reflection. makeImmutable
 * freezes the list fields. copyFields either overwrites every field or merges into them, and
 * GeneratedBuilder uses it both for copy-on-write and for mergeFrom. A concurrent map keeps one
 * registered default instance per class, and a later registration for a class replaces the earlier
 * one.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage {
    private static final ConcurrentHashMap<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser, 6/7 memoized state
    public abstract Object dynamicMethod(int method);

    public final GeneratedBuilder createBuilder() {
        return (GeneratedBuilder) dynamicMethod(2);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        // Capacity is double the size so that appends have room, and 10 for an empty list; e.g.
        // size 4 gives capacity 8, which passes ObjectArrayList's rule that capacity be at least
        // size.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    final void makeImmutable() {
        // getDeclaredFields sees only fields declared on the concrete class, not those it
        // inherits.
        for (Field field : getClass().getDeclaredFields()) {
            // Only instance fields whose declared type is a ProtoList are frozen; the cast needs
            // each such value to be an AbstractMutableList.
            if (!Modifier.isStatic(field.getModifiers()) && ProtoList.class.isAssignableFrom(field.getType())) {
                ((AbstractMutableList) read(field, this)).mutable = false;
            }
        }
    }

    // Copies the fields of source into target; a merge appends lists, ors presence bits and keeps defaults out.
    static void copyFields(GeneratedMessage source, GeneratedMessage target, boolean merge) {
        // The default instance (request 4) is needed only when merging, to skip source fields that
        // still hold their default value.
        GeneratedMessage defaults = (GeneratedMessage) source.dynamicMethod(4);
        try {
            for (Field field : source.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = read(field, source);
                if (merge) {
                    if (value instanceof ProtoList) {
                        ProtoList list = (ProtoList) read(field, target);
                        // A frozen target list is replaced by a mutable copy before appending, so
                        // a list shared with a built message stays as it was; e.g. a frozen target
                        // [a] and a source [b] give a new list [a, b].
                        if (!((AbstractMutableList) list).mutable) {
                            list = mutableCopy(list);
                        }
                        list.addAll((List) value);
                        value = list;
                    } else if (field.getName().startsWith("bitField")) {
                        // Presence bits are or-ed so that fields set on either side stay marked:
                        // target 0b01 and source 0b10 give 0b11.
                        value = field.getInt(target) | field.getInt(source);
                    } else if (Objects.equals(value, read(field, defaults))) {
                        continue;
                    }
                }
                field.set(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Field field, Object message) {
        try {
            // The accessible flag stays on this Field object, so the later getInt and set calls in
            // copyFields can reach private fields too.
            field.setAccessible(true);
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
