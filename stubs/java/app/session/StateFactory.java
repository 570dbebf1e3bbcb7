// Stand-in: Firebase Analytics session internal (consent state from its stored letter), for running under Robolectric.
package app.session;

public final class StateFactory {
    public static InitState fromChar(char c) {
        for (InitState state : InitState.values()) {
            if (state.name().charAt(0) == c) {
                return state;
            }
        }
        return InitState.UNINITIALIZED;
    }
}
