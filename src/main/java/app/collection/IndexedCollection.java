package app.collection;

// A script array: its size and the element at an index.
public interface IndexedCollection {
    int size();

    Object elementAt(int index);
}
