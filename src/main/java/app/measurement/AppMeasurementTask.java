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
      int type = this.type;
      CompletionCallback callback = null;
      String firstArg;
      String secondArg;
      Object argument;
      IMeasurementService service;
      switch (type) {
         case 0:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            firstArg = this.stringArg1;
            secondArg = this.stringArg2;
            argument = this.argument;
            ObjectWrapper valueWrapper = new ObjectWrapper(argument);
            long startMillis = this.startMillis;
            service.setUserProperty(firstArg, secondArg, valueWrapper, true, startMillis);
            break;
         case 1:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            firstArg = this.stringArg1;
            secondArg = this.stringArg2;
            Bundle bundle = (Bundle)this.argument;
            service.clearConditionalUserProperty(firstArg, secondArg, bundle);
            break;
         case 2:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            firstArg = this.stringArg1;
            secondArg = this.stringArg2;
            argument = this.argument;
            if (argument != null) {
               callback = (CompletionCallback)argument;
            }

            service.getConditionalUserProperties(firstArg, secondArg, callback);
            break;
         default:
            service = this.host.service;
            Preconditions.checkNotNull(service);
            Activity activity = (Activity)this.argument;
            ObjectWrapper activityWrapper = new ObjectWrapper(activity);
            firstArg = this.stringArg1;
            secondArg = this.stringArg2;
            service.setCurrentScreen(activityWrapper, firstArg, secondArg, this.startMillis);
      }

   }

   @Override
   public void onSkipped() {
      int type = this.type;
      if (type == 2) {
         ((CompletionCallback)this.argument).onResult(null);
      }

   }
}
