// Stand-in: Firebase Analytics session internal (consent state), for running under Robolectric.
package app.session;

public enum InitState {
    UNINITIALIZED, POLICY, DENIED, MANIFEST, GRANTED
}
