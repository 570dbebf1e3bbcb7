/*
 * Tests the measurement client against a bound service faked with a dynamic proxy. The proxy
 * records each call, fails one chosen method by name and answers any completion callback argument
 * with a bundle naming the method. Hosts run tasks inline, so each service call and callback reply
 * has happened by the time run returns. Other tests cover coercion of parameter values, the
 * safe-parcel form of events, the listener binder pair and flag defaults.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import safeparcel.SafeParcelWriter;
import android.app.Activity;
import android.app.Application;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientTest {
    /**
     * Each entry is the method name followed by its argument array, in call order.
     */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Name of the service method that throws RemoteException; a test sets it when it needs a
     * failure.
     */
    private String failing = "";

    // A bound service that records each call; callbacks get a bundle holding the method name.
    private final IMeasurementService service = (IMeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {IMeasurementService.class}, (proxy, method, args) -> {
                calls.add(new Object[] {method.getName(), args});
                if (method.getName().equals(failing)) {
                    throw new RemoteException("down");
                }
                // Replies synchronously to every CompletionCallback among the arguments, so await
                // sees the answer at once.
                for (Object arg : args) {
                    if (arg instanceof CompletionCallback) {
                        Bundle answer = new Bundle();
                        answer.putString("answer", method.getName());
                        ((CompletionCallback) arg).onResult(answer);
                    }
                }
                return null;
            });

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add((String) call[0]);
        }
        return names;
    }

    @Test
    public void paramValuesMergeByTheOldType() {
        // A long old value rounds 2.6 to 3, and a string old value turns 7 into "7".
        assertEquals(3L, MeasurementEvent.coerceValue(5L, 2.6, "p"));
        assertEquals("7", MeasurementEvent.coerceValue("a", 7, "p"));
        // With a double old value the long 2 stays a long. Under "_err" with no old value, 2.4
        // becomes 2. Under "_x" the old 4 is kept over 9.
        assertEquals(2L, MeasurementEvent.coerceValue(1.0, 2L, "p"));
        assertEquals(2L, MeasurementEvent.coerceValue(null, 2.4, "_err"));
        assertEquals(4L, MeasurementEvent.coerceValue(4L, 9L, "_x"));
        MeasurementEvent event = new MeasurementEvent("e", 1L, null);
        // Null params print as an empty map, and a clone compares equal.
        assertEquals("Event{name='e', timestamp=1, params={}}", event.toString());
        assertEquals(event, event.clone());
    }

    @Test
    public void eventParcelRoundTripsAndSkipsUnknownFields() {
        Bundle params = new Bundle();
        params.putLong("n", 3L);
        Parcel parcel = Parcel.obtain();
        new EventParcel(10L, 20L, true, "name", "origin", "app", params, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EventParcel read = EventParcel.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(10L, 20L, true, "name", "origin", "app", null), Arrays.asList(read.timestamp, read.elapsedRealtime, read.flag, read.name, read.origin, read.appId, read.tag));
        assertEquals(3L, read.params.getLong("n"));

        Parcel extra = Parcel.obtain();
        // A hand-built parcel: an object header, field 1 holding the long 5, and field 9, which
        // EventParcel does not read.
        int start = SafeParcelWriter.beginField(extra, 20293);
        SafeParcelWriter.writeHeader(extra, 1, 8);
        extra.writeLong(5L);
        SafeParcelWriter.writeString(extra, 9, "later field");
        SafeParcelWriter.endField(extra, start);
        extra.setDataPosition(0);
        EventParcel skipped = EventParcel.CREATOR.createFromParcel(extra);
        assertEquals(5L, skipped.timestamp);
        // The unread field is skipped, and fields that were not written keep their defaults.
        assertNull(skipped.name);

        Parcel truncated = Parcel.obtain();
        // A header that declares 100 bytes of body the parcel does not hold is rejected.
        truncated.writeInt(0xFFFF0000 | 20293);
        truncated.writeInt(100);
        truncated.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> EventParcel.CREATOR.createFromParcel(truncated));
    }

    @Test
    public void listenerCallsCrossTheBinder() throws Exception {
        List<String> seen = new ArrayList<>();
        app.event.AppEventHandler handler = (timestamp, params, name, origin) -> seen.add(timestamp + " " + params.getString("k") + " " + name + " " + origin);
        EventHandlerStub stub = new EventHandlerStub(handler);
        EventHandlerProxy proxy = new EventHandlerProxy(stub);
        Bundle params = new Bundle();
        params.putString("k", "v");
        // The proxy parcels the call and the stub unpacks it, so all four values reach the handler
        // intact.
        proxy.onEvent(7L, params, "n", "o");
        assertEquals(Arrays.asList("7 v n o"), seen);
        // The proxy reports the identity hash of the handler behind the stub.
        assertEquals(System.identityHashCode(handler), proxy.getIdentityHash());

        Parcel data = proxy.obtainParcel();
        // An unknown transaction code is not handled, and transact returns false.
        assertFalse(stub.transact(9, data, Parcel.obtain(), 0));
    }

    @Test
    public void tasksCallTheBoundServiceAndLifecycleIsForwarded() {
        AppMeasurementHost host = new AppMeasurementHost(service, Runnable::run);
        Bundle params = new Bundle();
        new ServiceRequestTask(host, "app", "screen_view", params, false).run();
        assertEquals("logEvent", calls.get(0)[0]);
        Object[] args = (Object[]) calls.get(0)[1];
        // logEvent receives the app, the name, the params and the false flag, followed by a true
        // flag that the task adds.
        assertEquals(Arrays.asList("app", "screen_view", params, false, true), Arrays.asList(args).subList(0, 5));

        CompletionCallback callback = new CompletionCallback();
        new CallbackTask(host, callback, 1).run();
        // CallbackTask with 1 asks for generateEventId and passes the service's reply to the
        // callback.
        assertEquals("generateEventId", callback.await(1000).getString("answer"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityLifecycleListener listener = new ActivityLifecycleListener(host);
        listener.onActivityPaused(activity);
        Object[] paused = (Object[]) calls.get(calls.size() - 1)[1];
        // The paused activity reaches the service wrapped, with 1 as the second argument.
        assertEquals(1, paused[1]);
        assertSame(activity, ((wrapper.ObjectWrapper) paused[0]).value);
        Bundle outState = new Bundle();
        listener.onActivitySaveInstanceState(activity, outState);
        // The service's reply bundle is copied into the outState passed in.
        assertEquals("onActivitySaveInstanceState", outState.getString("answer"));
        new AdUnitExposureTask(host, "unit", 0).run();
        assertEquals("beginAdUnitExposure", names().get(names().size() - 1));
    }

    @Test
    public void disabledHostSkipsAndAnswersCallbacksWithNull() {
        AppMeasurementHost host = new AppMeasurementHost(service, Runnable::run);
        // A disabled host must neither call the service nor leave callbacks waiting.
        host.disabled = true;
        CompletionCallback callback = new CompletionCallback();
        new ServiceRequestTask(host, "app", "", false, callback).run();
        new ServiceRequestTask(host, "app", "ev", new Bundle(), false).run();
        long start = System.nanoTime();
        assertNull(callback.await(5000));
        // The null answer arrives at once instead of after the 5 second wait runs out.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void serviceFailureIsReportedAndUnboundServiceSkips() {
        failing = "getUserProperties";
        AppMeasurementHost host = new AppMeasurementHost(service, Runnable::run);
        CompletionCallback callback = new CompletionCallback();
        new ServiceRequestTask(host, "app", "", false, callback).run();
        // The failed call is followed by a health report to the same service.
        assertEquals(Arrays.asList("getUserProperties", "logHealthData"), names());
        Object[] health = (Object[]) calls.get(1)[1];
        assertEquals("Error with data collection. Data lost.", health[1]);
        // Even after the failure the callback is answered, with null.
        assertNull(callback.await(1000));

        CompletionCallback unbound = new CompletionCallback();
        // With no bound service nothing is called, and the callback still gets null.
        new CallbackTask(new AppMeasurementHost(null, Runnable::run), unbound, 0).run();
        assertNull(unbound.await(1000));
    }

    @Test
    public void flagsHoldTheirDefaultsAndSuppliersHandOutOneHolder() {
        assertEquals(203600L, ConsentFlagsConfig.STORAGE_CONSENT_SUPPORT_VERSION.get());
        assertFalse(SessionStitchingFlags.SESSION_STITCHING_FLAG.get());
        assertEquals("measurement.session_stitching_token_enabled", SessionStitchingFlags.SESSION_STITCHING_FLAG.name);
        assertTrue(ParamLengthFlags.INCREASE_PARAM_LENGTHS.get());
        Object holder = ParamFlagsSupplier.INSTANCE.get();
        assertTrue(holder instanceof ParamLengthFlags);
        // The supplier hands out the same holder on each call.
        assertSame(holder, ParamFlagsSupplier.INSTANCE.get());
        assertTrue(ConsentFlagsSupplier.INSTANCE.get() instanceof ConsentFlags);
        assertTrue(ClientFlagsSupplier.INSTANCE.get() instanceof CollectionFlags);
        assertTrue(ExperimentSupplier.INSTANCE.get() instanceof ExperimentFlagSource);
        // These calls only need to complete without throwing.
        PropagateClearSupplier.prefetch();
        MarkerFlagsSupplier.warmUp();
        ConsentStorageFlagsSupplier.warmUp();
    }
}
