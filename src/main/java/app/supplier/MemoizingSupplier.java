package app.supplier;

// Keeps the one instance a supplier hands out.
public final class MemoizingSupplier {
    public final Object value;

    public MemoizingSupplier(Object value) {
        this.value = value;
    }
}
