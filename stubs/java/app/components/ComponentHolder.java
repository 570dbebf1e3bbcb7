// Stand-in: Firebase components internal component holder, for running under Robolectric.
package app.components;

import java.util.concurrent.atomic.AtomicReference;

public class ComponentHolder {
    public final AtomicReference reference = new AtomicReference();
}
