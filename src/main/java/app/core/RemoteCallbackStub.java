/*
 * An abstract RemoteCallback base on BinderBase, constructed with a null argument.
 */
package app.core;

public abstract class RemoteCallbackStub extends BinderBase implements RemoteCallback {
    protected RemoteCallbackStub() {
        super(null);
    }
}
