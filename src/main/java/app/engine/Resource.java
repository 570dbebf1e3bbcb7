/*
 * Contract for a loaded value that reports its size and class, can be read, and can be recycled.
 */
package app.engine;

public interface Resource {
    void recycle();

    int getSize();

    Class getResourceClass();

    Object get();
}
