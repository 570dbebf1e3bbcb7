/*
 * Runs one call to the measurement service as a timed task, with type choosing the remote method.
 * Type 0 sets a user property, 1 clears a conditional user property, 2 fetches conditional user
 * properties, and any other value sets the current screen. The generic argument holds the per-call
 * object, which execute casts to whatever that call needs. Each branch reads the host's service
 * when the task runs and fails fast with a NullPointerException if it is still null.
 */
package app.measurement;

import com.google.common.base.Preconditions;
import wrapper.ObjectWrapper;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class AppMeasurementTask extends TimedTask {
   public final Object argument;
   public final AppMeasurementHost host;
   public final String stringArg1;
   public final String stringArg2;
   public final int type;

   /**
    * Fixes type 3, which execute handles in its default branch as a current-screen update for this
    * activity.
    */
   public AppMeasurementTask(AppMeasurementHost host, Activity activity, String stringArg1, String stringArg2) {
      super(host, true);
      this.type = 3;
      this.argument = activity;
      this.stringArg1 = stringArg1;
      this.stringArg2 = stringArg2;
      this.host = host;
   }

   public AppMeasurementTask(AppMeasurementHost host, String stringArg1, String stringArg2, Object argument, int type) {
      super(host, true);
      this.type = type;
      this.stringArg1 = stringArg1;
      this.stringArg2 = stringArg2;
      this.argument = argument;
      this.host = host;
   }

   @Override
   public final void execute() throws RemoteException {
      CompletionCallback callback = null;
      IMeasurementService service;
      switch (this.type) {
         case 0:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            // The argument is wrapped in an ObjectWrapper, and the inherited startMillis is passed
            // as the call's time.
            service.setUserProperty(this.stringArg1, this.stringArg2, new ObjectWrapper(this.argument), true, this.startMillis);
            break;
         case 1:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            service.clearConditionalUserProperty(this.stringArg1, this.stringArg2, (Bundle)this.argument);
            break;
         case 2:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            if (this.argument != null) {
               callback = (CompletionCallback)this.argument;
            }

            service.getConditionalUserProperties(this.stringArg1, this.stringArg2, callback);
            break;
         default:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            // The default branch covers every type other than 0, 1 and 2. It casts argument to
            // Activity, so those tasks must carry an Activity.
            service.setCurrentScreen(new ObjectWrapper((Activity)this.argument), this.stringArg1, this.stringArg2, this.startMillis);
      }

   }

   @Override
   public void onSkipped() {
      int type = this.type;
      // When a type-2 task is skipped, its callback still receives a null result, so the caller
      // hears back even though the service was never asked.
      if (type == 2) {
         ((CompletionCallback)this.argument).onResult(null);
      }

   }
}
