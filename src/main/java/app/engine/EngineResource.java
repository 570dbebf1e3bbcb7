package app.engine;

/**
 * Wraps another resource so that recycling can be held off while it is locked.
 */
public final class EngineResource implements Resource, b3.b_2 {

    public final b3.e_2 stateVerifier = new b3.e_2();
    public static final W1.n_2 POOL = b3.d_2.a(20, new E5.e_2(6));

    public boolean isLocked;
    public boolean isRecycled;
    public Resource resource;

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final b3.e_2 b() {
        return stateVerifier;
    }

    @Override
    public final Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.a();
        isRecycled = true;
        // While locked, recycling is only recorded; when unlocked, the inner resource is released
        // and cleared before the wrapper goes back to POOL.
        if (!isLocked) {
            resource.recycle();
            resource = null;
            EngineResource.POOL.N(this);
        }
    }

    public final synchronized void unlock() {
        stateVerifier.a();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            isLocked = false;
            // A recycle requested while locked runs now.
            if (isRecycled) {
                recycle();
            }
        }
    }

    @Override
    public final Object get() {
        return resource.get();
    }
}
