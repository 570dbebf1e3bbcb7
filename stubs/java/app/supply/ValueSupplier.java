// Stand-in: javax.inject / Dagger Provider as the bundled libraries use it, for running under Robolectric.
package app.supply;

public interface ValueSupplier {
    Object get();
}
