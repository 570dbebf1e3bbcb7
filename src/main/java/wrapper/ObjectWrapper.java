package wrapper;

// An object handed to the measurement service as an opaque handle.
public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
