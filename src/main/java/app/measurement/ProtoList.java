/*
 * Random-access List that can produce a mutable copy with a requested capacity.
 */
package app.measurement;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int capacity);
}
