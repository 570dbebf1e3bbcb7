/*
 * Appends each element of source to target and throws on a null one, giving the index it would
 * have had; elements added before it stay in target.
 */
package app.measurement;

import java.util.List;

public abstract class ListUtil {
    public static void addAll(Iterable source, List target) {
        for (Object element : source) {
            if (element == null) {
                throw new NullPointerException("Element at index " + target.size() + " is null.");
            }
            target.add(element);
        }
    }
}
