package app.measurement;

import android.os.RemoteException;
import com.google.common.base.Preconditions;

public final class CallbackTask extends TimedTask {
    public final CompletionCallback callback;
    public final AppMeasurementHost host;
    public final int value;

    public CallbackTask(AppMeasurementHost appMeasurementHost, CompletionCallback completionCallback, int n) {
        super(appMeasurementHost, true);
        this.value = n;
        this.callback = completionCallback;
        this.host = appMeasurementHost;
    }

    @Override 
    public final void execute() throws RemoteException {
        block4: {
            block0: {
                int n;
                block2: {
                    block3: {
                        block1:
                        {
                            n = this.value;
                            if (n == 3) break block0;
                            if (n == 0) break block1;
                            if (n == 1) break block2;
                            if (n == 2) break block3;
                            IMeasurementService iMeasurementService = this.host.service;
                            Preconditions.checkNotNull(iMeasurementService);
                            iMeasurementService.getCurrentScreenName(this.callback);
                            break block4;
                        }
                        IMeasurementService iMeasurementService = this.host.service;
                        Preconditions.checkNotNull(iMeasurementService);
                        iMeasurementService.getGmpAppId(this.callback);
                        break block4;
                    }
                    IMeasurementService iMeasurementService = this.host.service;
                    Preconditions.checkNotNull(iMeasurementService);
                    iMeasurementService.getCachedAppInstanceId(this.callback);
                    break block4;
                }
                IMeasurementService iMeasurementService = this.host.service;
                Preconditions.checkNotNull(iMeasurementService);
                iMeasurementService.generateEventId(this.callback);
                break block4;
            }
            IMeasurementService iMeasurementService = this.host.service;
            Preconditions.checkNotNull(iMeasurementService);
            iMeasurementService.getCurrentScreenClass(this.callback);
        }
    }

    @Override 
    public final void onSkipped() {
        int n = this.value;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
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
