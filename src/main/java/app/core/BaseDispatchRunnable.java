package app.core;

public abstract class BaseDispatchRunnable extends BinderBase implements RemoteCallback {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Passes null to the binder base.
     */
    protected BaseDispatchRunnable() {
        super(null);
    }
}
