package app.core;

public abstract class BinderStub extends BinderBase implements RemoteCallback {
    /**
     * Passes null to the binder base.
     */
    protected BinderStub() {
        super(null);
    }
}
