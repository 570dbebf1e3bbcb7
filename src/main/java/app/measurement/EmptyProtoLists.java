/*
 * Holds one shared empty ObjectArrayList, created with its flag set to false.
 */
package app.measurement;

import java.util.ArrayList;

public final class EmptyProtoLists {
    public static final ProtoList EMPTY = new ObjectArrayList(new ArrayList(0), false);
}
