/*
 * Asks the measurement service held by the host for one value, chosen by kind, and has the service
 * deliver it to the given callback. When onSkipped runs instead of execute, the callback is
 * answered with null directly. execute needs host.service to be set, or checkNotNull throws before
 * any request goes out.
 */
package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;

public final class CallbackTask extends TimedTask {
    public final CompletionCallback callback;
    public final AppMeasurementHost host;
    public final int kind;

    public CallbackTask(AppMeasurementHost host, CompletionCallback callback, int kind) {
        super(host, true);
        this.kind = kind;
        this.callback = callback;
        this.host = host;
    }

    @Override 
    public final void execute() throws RemoteException {
        block4: {
            block0: {
                int kind;
                block2: {
                    block3: {
                        block1:
                        {
                            // Each break leaves the named block and lands on the call after it:
                            // kind 0 reaches getGmpAppId, 1 generateEventId, 2
                            // getCachedAppInstanceId and 3 getCurrentScreenClass, while any other
                            // value falls through to getCurrentScreenName.
                            kind = this.kind;
                            if (kind == 3) break block0;
                            if (kind == 0) break block1;
                            if (kind == 1) break block2;
                            if (kind == 2) break block3;
                            IMeasurementService service = this.host.service;
                            Preconditions.checkNotNull(service);
                            service.getCurrentScreenName(this.callback);
                            break block4;
                        }
                        IMeasurementService service = this.host.service;
                        Preconditions.checkNotNull(service);
                        service.getGmpAppId(this.callback);
                        break block4;
                    }
                    IMeasurementService service = this.host.service;
                    Preconditions.checkNotNull(service);
                    service.getCachedAppInstanceId(this.callback);
                    break block4;
                }
                IMeasurementService service = this.host.service;
                Preconditions.checkNotNull(service);
                service.generateEventId(this.callback);
                break block4;
            }
            IMeasurementService service = this.host.service;
            Preconditions.checkNotNull(service);
            service.getCurrentScreenClass(this.callback);
        }
    }

    @Override 
    public final void onSkipped() {
        // Every kind, unknown ones included, ends with callback.onResult(null), so a skipped
        // request still answers its caller.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    this.callback.onResult(null);
                    return;
                }
                this.callback.onResult(null);
                return;
            }
            this.callback.onResult(null);
            return;
        }
        this.callback.onResult(null);
    }
}
