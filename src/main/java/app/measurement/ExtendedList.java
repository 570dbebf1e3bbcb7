/*
 * Extends the raw List contract with freeze, getValue and getElements.
 */
package app.measurement;

import java.util.List;

public interface ExtendedList extends List {
    void freeze();

    Object getValue();

    List getElements();
}
