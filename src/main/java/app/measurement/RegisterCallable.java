/*
 * Builds a NativeFunction from the script scope in context, which must be assigned before call
 * runs. Type 0 yields a function named internal.registerCallback bound to the scope's shared
 * scope. Any other type yields one named by the scope's functionName.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class RegisterCallable implements Callable {
    public ScriptScope context;
    public final int type;

    public RegisterCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                ScriptScope context = this.context;
                // Throws NullPointerException early if context was never set.
                context.getClass();
                NativeFunction nativeFunction = new NativeFunction("internal.registerCallback");
                nativeFunction.scope = context.sharedScope;
                return nativeFunction;
            default:
                return new NativeFunction(this.context.functionName);
        }
    }
}
