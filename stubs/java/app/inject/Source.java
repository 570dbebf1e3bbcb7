// Stand-in: Firebase components internal provider, for running under Robolectric.
package app.inject;

public interface Source {
    Object get();
}
