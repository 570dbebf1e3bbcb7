/*
 * Interface for objects that hand out a value through one get method.
 */
package app.supplier;

public interface ValueSupplier {
    Object get();
}
