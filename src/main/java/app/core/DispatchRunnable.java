/*
 * Bundles many small deferred actions into one Runnable. run() switches on kind, and kind decides
 * how payload and target are cast and what is done with them. The actions include ad work such as
 * click-signal appending, loading settings from preferences, ad loads and attaching views. They
 * also include task continuations and listener callbacks, WorkManager futures and scheduling,
 * measurement-service connection and consent handling, seek setup for a media progressive period,
 * and a batched task loop. Any kind that no case matches falls to the default click-recording
 * branch.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.C;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

import media3.KnownDurationSeekMap;
import media3.ProgressiveMediaPeriod;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import app.admanager.AdManagerView;
import app.admanager.AdManagerRequestWrapper;
import app.adsapi.AdLoaderClient;
import app.adsapi.AdRequestWrapper;
import app.adsclient.AdViewContainer;
import app.adsclient.ClientConfig;
import app.adsclient.RequestData;
import app.adsclient.RequestParcels;
import app.adsclient.SdkStateManager;
import app.adsjs.ClickRecorder;
import app.adsruntime.AdsRuntime;
import app.adsutil.AdPrefsStore;
import app.adsutil.SetupRequest;
import app.adsutil.SetupTask;
import app.base.ScopedComponent;
import app.callback.Receiver;
import androidx.media3.exoplayer.DecoderCounters;
import app.components.ComponentHolder;
import app.components.DeferredSource;
import app.components.DirectDispatch;
import app.components.LazySource;
import app.constraints.ConstraintWatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dispatch.LimitedQueue;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import app.inject.Source;
import app.jobs.IndexedJob;
import app.measurement.AppRequest;
import app.measurement.ConnectionHandler;
import app.measurement.ConnectorTask;
import app.measurement.ConsentController;
import app.measurement.ConsentRules;
import app.measurement.DmaConsent;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementScope;
import app.measurement.MeasurementService;
import app.measurement.ReferrerClient;
import app.measurement.ReferrerRequest;
import app.measurement.ScreenInfo;
import app.measurement.ServiceConnector;
import app.measurement.WorkerThread;
import app.measurementipc.EventCallback;
import app.measurementipc.ParcelUtil;
import app.measurementipc.ReferrerService;
import app.measurementipc.ReferrerServiceProxy;
import app.relay.Relay;
import app.scheduling.TaskDispatcher;
import app.tasks.CompleteListener;
import app.tasks.ContinuationRunner;
import app.tasks.ExecutionFailure;
import app.tasks.ListenerEntry;
import app.tasks.SuccessListener;
import app.tasks.TaskState;
import app.trackers.StateTracker;
import app.workimpl.ForegroundTask;
import app.components.AvailabilityCallback;
import app.wrapping.HandleUtil;
import app.wrapping.WrappedHandle;

public final class DispatchRunnable implements Runnable
{
    /**
     * Selects the branch in run(). Each value fixes the types that payload and target must have,
     * and a wrong pairing fails with ClassCastException.
     */
    public final int kind;
    /**
     * Not final because kind 5 replaces it with each next queued Runnable as it works through a
     * batch.
     */
    public Object payload;
    public final Object target;

    public DispatchRunnable(final Object payload, final int kind, final Object target) {
	this.kind = kind;
	this.payload = payload;
	this.target = target;
    }

    /**
     * Stores the same three values as the first constructor, but takes target first; flag is not
     * stored.
     */
    public DispatchRunnable(final Object target, final Object payload, final int kind, final boolean flag) {
	this.kind = kind;
	this.target = target;
	this.payload = payload;
    }

    /**
     * Fixes kind 9, with the service as payload and the first request as target; the third
     * argument is not stored.
     */
    public DispatchRunnable(final ReferrerRequest request, final ReferrerService service, final ReferrerRequest other) {
	this.kind = 9;
	this.payload = service;
	this.target = request;
    }

    /**
     * Used by kind 24, with target as the SettableFuture and payload as the ListenableFuture it is
     * completed from.
     */
    private void notifyForegroundInfo() {
	// Decided under the result future's monitor: when the inner future was cancelled (the
	// delegate was stopped because its constraints became unmet), the result is a retry instead
	// of the payload future.
	synchronized(this.target) {
	    if(((ListenableFuture)this.payload).isCancelled()) {
		final SettableFuture future = (SettableFuture)this.target;
		final ListenableWorker.Result retryResult = ListenableWorker.Result.retry();
		future.set(retryResult);
	    }
	    else {
		((SettableFuture)this.target).setFuture((ListenableFuture)this.payload);
	    }
	}
    }

    /**
     * Kind 26: runs the manager's initialize while holding its lock, so it cannot interleave with
     * other code synchronized on that lock.
     */
    private void initializeWithContext(final Context context) {
	final SdkStateManager manager = (SdkStateManager)this.payload;
	synchronized(manager.lock) {
	    manager.initialize(context);
	}
    }

    /**
     * Kind 28: opens the private "admob" preferences and loads each persisted setting into the
     * store under the store's lock. When a key is absent, the store's current value is kept as the
     * default.
     */
    private void loadSettingsFromPrefs(final Context context) {
	final AdPrefsStore store = (AdPrefsStore)this.payload;

	store.getClass();
	final SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
	final SharedPreferences.Editor editor = sharedPreferences.edit();
	synchronized(store.lock) {
	    store.preferences = sharedPreferences;
	    store.editor = editor;

	    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();

	    store.useHttps = store.preferences.getBoolean("use_https", store.useHttps);
	    store.contentUrlOptedOut = store.preferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
	    store.contentUrlHashes = store.preferences.getString("content_url_hashes", store.contentUrlHashes);
	    store.gadIdless = store.preferences.getBoolean("gad_idless", store.gadIdless);
	    store.contentVerticalOptedOut = store.preferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
	    store.contentVerticalHashes = store.preferences.getString("content_vertical_hashes", store.contentVerticalHashes);
	    store.versionCode = store.preferences.getInt("version_code", store.versionCode);
	    // AppSettings pairs the stored JSON string with its last-update time, and each part falls
	    // back to the current settings' value.
	    store.appSettings = new AppSettings(store.preferences.getString("app_settings_json", store.appSettings.json), store.preferences.getLong("app_settings_last_update_ms", store.appSettings.lastUpdateMs));
	    store.appLastBackgroundTimeMs = store.preferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
	    store.requestInSessionCount = store.preferences.getInt("request_in_session_count", store.requestInSessionCount);
	    store.firstAdRequestTimeMs = store.preferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
	    store.neverPoolSlots = store.preferences.getStringSet("never_pool_slots", store.neverPoolSlots);
	    store.displayCutout = store.preferences.getString("display_cutout", store.displayCutout);
	    store.appMeasurementNpa = store.preferences.getInt("app_measurement_npa", store.appMeasurementNpa);
	    store.sdAppMeasureNpa = store.preferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
	    store.sdAppMeasureNpaTs = store.preferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTs);
	    store.inspectorInfo = store.preferences.getString("inspector_info", store.inspectorInfo);
	    store.linkedDevice = store.preferences.getBoolean("linked_device", store.linkedDevice);
	    store.linkedAdUnit = store.preferences.getString("linked_ad_unit", store.linkedAdUnit);
	    store.gdprApplies = store.preferences.getString("IABTCF_gdprApplies", store.gdprApplies);
	    store.purposeConsents = store.preferences.getString("IABTCF_PurposeConsents", store.purposeConsents);
	    store.tcString = store.preferences.getString("IABTCF_TCString", store.tcString);
	    store.consentForCookies = store.preferences.getInt("gad_has_consent_for_cookies", store.consentForCookies);
	    // A missing key parses as an empty object. An unparseable stored value keeps the previous
	    // nativeAdvancedSettings and is only logged.
	    try {
		store.nativeAdvancedSettings = new JSONObject(store.preferences.getString("native_advanced_settings", "{}"));
	    }
	    catch(JSONException ex) {
		AdLog.warn("Could not convert native advanced settings to json object", ex);
	    }
	    // Called last, once every field is populated and while the lock is still held.
	    store.onSettingsLoaded();
	}
    }

    @Override
    public final void run() {
	switch(kind) {
	    // Used for any unmatched kind: payload is a ClickRecorder and target is a URL string. The
	    // click signal is appended to the URL, and the resulting URL is pinged.
	    default: {
		final ClickRecorder recorder = (ClickRecorder)this.payload;
		recorder.getClass();
		Uri uri = Uri.parse((String)this.target);
		try {
		    final Flag flag = Flags.PREFER_SECONDARY_APPENDER;
		    // The flag value is unboxed, so a null entry in the flag map would throw
		    // NullPointerException here.
		    final boolean preferSecondary = (Boolean)ClientConfig.INSTANCE.flags.get(flag);
		    final WebView webView = recorder.webView;
		    final Context context = recorder.context;
		    // The secondary appender is used only when the flag is on and one is set; otherwise
		    // the default appender is used.
		    if(preferSecondary && recorder.secondaryAppender != null) {
			uri = recorder.secondaryAppender.append(uri, context, webView, null);
		    }
		    else {
			uri = recorder.defaultAppender.append(uri, context, webView, null);
		    }
		}
		catch(SignalException signalException) {
		    AdLog.info("Failed to append the click signal to URL: ", signalException);
		    AdsRuntime.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", signalException);
		}
		// If appending failed, the originally parsed URI is pinged without the signal.
		recorder.urlPinger.ping(uri.toString(), null);
		return;
	    }
	    case 28: {
		this.loadSettingsFromPrefs((Context)this.target);
		return;
	    }
	    case 27: {
		// Kind 27: if the state manager does not already match this key and value for the context,
		// they are registered and the branch stops. Otherwise a SetupTask is run on the executor
		// in target.
		final SetupRequest request = (SetupRequest)this.payload;
		request.getClass();
		final AdsRuntime runtime = AdsRuntime.INSTANCE;
		final SdkStateManager manager = runtime.stateManager;
		final String key = request.key;
		final String value = request.value;
		final Context context = request.context;
		Runnable runnable;
		if(!manager.matches(context, key, value)) {
		    runtime.stateManager.register(context, request.key, request.value);
		    return;
		}
		runnable = new SetupTask(request, 4);
		((SerialExecutor)this.target).execute(runnable);
		return;
	    }
	    case 26: {
		this.initializeWithContext((Context)this.target);
		return;
	    }
	    case 25: {
		final AdViewContainer holder = (AdViewContainer)this.payload;
		holder.getClass();
		// The handle in target is unwrapped to a View and added to the container's frame.
		final View view = (View)HandleUtil.unwrap((WrappedHandle)this.target);
		holder.frame.addView(view);
		return;
	    }
	    case 24: {
		this.notifyForegroundInfo();
		return;
	    }
	    case 23: {
		// Chains the worker's foreground-info future into the SettableFuture in payload, so
		// payload completes with the same outcome.
		final ListenableFuture foregroundInfoAsync = ((ForegroundTask)this.target).worker.getForegroundInfoAsync();
		((SettableFuture)this.payload).setFuture(foregroundInfoAsync);
		return;
	    }
	    case 22: {
		final AdRequestWrapper adRequestWrapper = (AdManagerRequestWrapper)this.target;
		final AdManagerView adManagerView = (AdManagerView)this.payload;
		adManagerView.getClass();
		// An IllegalStateException from the load is reported through the view context's error
		// reporter rather than propagated.
		try {
		    adManagerView.delegate.load(adRequestWrapper.inner);
		}
		catch(IllegalStateException ex) {
		    ErrorReporters.forContext(adManagerView.getContext()).report("AdManagerAdView.loadAd", ex);
		}
		return;
	    }
	    case 21: {
		// Kind 21 runs the Callable in target and records its value or its thrown Exception on the
		// task. A non-Exception Throwable, such as an Error, is wrapped in a RuntimeException
		// before being recorded.
		final TaskState task = (TaskState)this.payload;
		try {
		    task.setResult(((Callable)this.target).call());
		}
		catch(Exception ex) {
		    task.setError(ex);
		}
		catch(Throwable t) {
		    task.setError(new RuntimeException(t));
		}
		return;
	    }
	    case 20: {
		// Reads the success listener under the entry lock and calls it while still holding the
		// lock; a null listener is skipped.
		synchronized(((ListenerEntry)this.target).lock) {
		    final SuccessListener onSuccessListener = (SuccessListener)((ListenerEntry)this.target).listener;
		    if(onSuccessListener != null) {
			onSuccessListener.onSuccess(((TaskState)this.payload).getResult());
		    }
		}
		return;
	    }
	    case 19: {
		// Same pattern as kind 20, but hands the whole task to the completion listener.
		synchronized(((ListenerEntry)this.target).lock) {
		    final CompleteListener completeListener = (CompleteListener)((ListenerEntry)this.target).listener;
		    if(completeListener != null) {
			completeListener.onComplete((TaskState)this.payload);
		    }
		}
		return;
	    }
	    case 18: {
		// Continuation step: a cancelled source task cancels the result task. Otherwise the
		// continuation's return value, or the exception it throws, completes the result task.
		final TaskState task = (TaskState)this.payload;
		if(task.canceled) {
		    ((ContinuationRunner)this.target).resultTask.setCanceled();
		}
		else {
		    final Object result;
		    try {
			result = ((ContinuationRunner)this.target).continuation.then(task);
		    }
		    catch(ExecutionFailure failure) {
			// An ExecutionFailure whose cause is an Exception is unwrapped, so the result task
			// carries that cause; otherwise the wrapper itself is stored.
			if(failure.getCause() instanceof Exception) {
			    ((ContinuationRunner)this.target).resultTask.setError((Exception)failure.getCause());
			}
			else {
			    ((ContinuationRunner)this.target).resultTask.setError(failure);
			}
			return;
		    }
		    catch(Exception ex) {
			((ContinuationRunner)this.target).resultTask.setError(ex);
			return;
		    }
		    ((ContinuationRunner)this.target).resultTask.setResult(result);
		}
		// The result is set only on the path where then() returned normally.
		return;
	    }
	    case 17: {
		final RequestData requestData = (RequestData)this.target;
		final AdLoaderClient loader = (AdLoaderClient)this.payload;
		loader.getClass();
		try {
		    // Builds request parcels from the client's context and the request data and sends them
		    // through the remote loader service; a RemoteException is only logged.
		    loader.service.loadAd(RequestParcels.build(loader.context, requestData));
		}
		catch(RemoteException ex) {
		    AdLog.error("Failed to load ad.", ex);
		}
		return;
	    }
	    case 16: {
		// Pushes the tracker's current state to every watcher in payload, storing it as the
		// watcher's current value before calling update with the watcher's callback.
		for(final ConstraintWatcher watcher : (ArrayList<ConstraintWatcher>)this.payload) {
		    final Object value = watcher.currentValue = ((StateTracker)this.target).state;
		    watcher.update(watcher.callback, value);
		}
		return;
	    }
	    case 15: {
		// Service-connected handling under the handler's monitor. The connecting flag is always
		// cleared, but the service is stored only when the connector is not already connected.
		synchronized((ConnectionHandler)this.target) {
		    ((ConnectionHandler)this.target).connecting = false;
		    if(!((ConnectionHandler)this.target).connector.isConnected()) {
			((ConnectionHandler)this.target).connector.log().verbose.log("Connected to remote service");
			final ServiceConnector connector = ((ConnectionHandler)this.target).connector;
			final MeasurementService service = (MeasurementService)this.payload;
			connector.checkThread();
			connector.service = service;
			connector.onServiceUsed();
			// Runs after the service field is assigned and marked as used.
			connector.flushQueue();
		    }
		}
		return;
	    }
	    case 14: {
		// Disconnect handling: only when a service is held is it cleared, the component name in
		// payload logged, and a reconnect requested. A repeat disconnect with no service does
		// nothing.
		final ServiceConnector connector = ((ConnectionHandler)this.target).connector;
		connector.checkThread();
		if(connector.service != null) {
		    connector.service = null;
		    connector.log().info.logValue((ComponentName)this.payload, "Disconnected from device MeasurementService");
		    connector.checkThread();
		    connector.reconnect();
		}
		return;
	    }
	    case 13: {
		final ServiceConnector connector = (ServiceConnector)this.target;
		final MeasurementService service = connector.service;
		// With no connected service, the screen update is dropped and only logged.
		if(service == null) {
		    connector.log().error.log("Failed to send current screen to service");
		}
		else {
		    try {
			final ScreenInfo screen = (ScreenInfo)this.payload;
			// A null ScreenInfo sends screen id 0 with a null name and class.
			if(screen == null) {
			    service.setCurrentScreen(0L, null, null, ((MeasurementScope)connector.scope).context.getPackageName());
			}
			else {
			    service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementScope)connector.scope).context.getPackageName());
			}
			connector.onServiceUsed();
		    }
		    catch(RemoteException ex) {
			// On RemoteException, onServiceUsed is skipped and the failure is only logged.
			connector.log().error.logValue(ex, "Failed to send current screen to the service");
		    }
		}
		return;
	    }
	    case 12: {
		// Kind 12, DMA consent update: the proposed setting replaces the stored one only if
		// ConsentRules gives the proposed source precedence over the stored source. Otherwise the
		// proposal is logged and dropped.
		final ScopedComponent component = (ConsentController)this.target;
		final MeasurementPrefs store = component.prefsStore();
		store.checkThread();
		store.checkThread();
		final DmaConsent stored = DmaConsent.parse(store.sharedPreferences().getString("dma_consent_settings", null));
		final DmaConsent proposed = (DmaConsent)this.payload;
		final int storedSource = stored.source;
		final int proposedSource = proposed.source;
		if(ConsentRules.hasPrecedence(proposedSource, storedSource)) {
		    final SharedPreferences.Editor editor = store.sharedPreferences().edit();
		    editor.putString("dma_consent_settings", proposed.value);
		    editor.apply();
		    component.log().info.logValue(proposed, "Setting DMA consent(FE)");
		    final MeasurementScope scope = (MeasurementScope)component.scope;
		    final ServiceConnector connector = Scopes.connectorOf(scope);
		    // A local connector, or a remote one at version 241200 or later, gets a ConnectorTask
		    // of type 1 posted. An older remote service is reset instead.
		    if(!connector.usesRemote() || connector.utils().remoteVersion() >= 241200) {
			final ServiceConnector current = Scopes.connectorOf(scope);
			final ConnectorTask task = new ConnectorTask(1);
			task.connector = current;
			current.post(task);
		    }
		    else {
			scope.service().reset(false);
		    }
		}
		else {
		    final MeasurementLog log = component.log();
		    final Integer source = proposedSource;
		    log.warning.logValue(source, "Lower precedence consent source ignored, proposed source");
		}
		return;
	    }
	    case 11: {
		((ConsentController)this.target).applyEnabled((Boolean)this.payload, true);
		return;
	    }
	    case 10: {
		// Builds an app request from the dynamite service's connector and posts an IndexedJob that
		// delivers results to the EventCallback in payload.
		final ServiceConnector connector = Scopes.connectorOf(((AppMeasurementDynamiteService)this.target).scope);
		final AppRequest request = connector.buildRequest(false);
		connector.post(new IndexedJob(connector, request, (EventCallback)this.payload, 16, false));
		return;
	    }
	    case 9: {
		// Asks the install referrer service in payload about the request's package. It writes a
		// Bundle holding package_name and sends it as transaction 1; a null reply Bundle or any
		// exception is logged.
		final ReferrerRequest request = (ReferrerRequest)this.target;
		final ReferrerClient client = (ReferrerClient)request.client;
		final MeasurementScope scope = client.scope;
		final WorkerThread worker = scope.worker;
		MeasurementScope.ensureInitialized(worker);
		worker.checkThread();
		final ReferrerService service = (ReferrerService)this.payload;
		final MeasurementLog logger = scope.logger;
		final Bundle bundle = new Bundle();
		bundle.putString("package_name", (String)request.packageName);
		try {
		    final ProxyBase proxy = (ReferrerServiceProxy)service;
		    final Parcel data = proxy.obtainData();
		    ParcelUtil.writeTyped(data, bundle);
		    final Parcel reply = proxy.transact(data, 1);
		    final Bundle response = (Bundle)ParcelUtil.readTyped(reply, Bundle.CREATOR);
		    reply.recycle();
		    if(response == null) {
			MeasurementScope.ensureInitialized(logger);
			logger.error.log("Install Referrer Service returned a null response");
		    }
		}
		catch(Exception ex) {
		    MeasurementScope.ensureInitialized(logger);
		    logger.error.logValue(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
		}
		final WorkerThread clientWorker = client.scope.worker;
		MeasurementScope.ensureInitialized(clientWorker);
		clientWorker.checkThread();
		throw new IllegalStateException("Unexpected call on client side");
	    }
	    case 8: {
		// Schedules the single WorkSpec in payload on the Scheduler in target, logging its id
		// under the DelayedWorkTracker tag.
		final Logger log = Logger.get();
		final String tag = Logger.tagWithPrefix("DelayedWorkTracker");
		final WorkSpec[] entries = new WorkSpec[1];
		final WorkSpec entry = (WorkSpec)this.payload;
		final String id = entry.id;
		entries[0] = entry;
		log.debug(tag, "Scheduling work " + id);
		((Scheduler)this.target).schedule(entries);
		return;
	    }
	    case 7: {
		// Resolves the lazy source at this point and installs it into the relay wrapped by
		// payload.
		final Source source = ((LazySource)this.target).get();
		((Relay)((Relay)this.payload).inner).setSource(source);
		return;
	    }
	    case 6: {
		// Registers a callback on the deferred source that receives the holder's AtomicReference.
		// requireNonNull makes a missing reference fail here rather than inside the callback.
		final AtomicReference reference = ((ComponentHolder)this.payload).reference;
		Objects.requireNonNull(reference);
		final AvailabilityCallback callback = new AvailabilityCallback(reference, 19);
		final DirectDispatch dispatch = DirectDispatch.INSTANCE;
		((DeferredSource)this.target).whenAvailable(callback, dispatch);
		return;
	    }
	    case 5: {
		// runs up to 16 queued tasks, then hands the rest back to the dispatcher
		LimitedQueue queue;
		// Each task's Throwable goes to the coroutine exception handler, so one failing task does
		// not stop the batch. Example with 20 queued tasks: 16 run, payload then holds the 17th,
		// and this runnable is dispatched again. An empty queue ends the loop with no re-dispatch.
		int n = 0;
		do {
		    try {
			((Runnable)this.payload).run();
		    }
		    catch(Throwable t) {
			CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
		    }
		    queue = (LimitedQueue)this.target;
		    final Runnable next = queue.nextTask();
		    if(next == null) {
			return;
		    }
		    this.payload = next;
		}
		while(++n < 16);
		final TaskDispatcher dispatcher = queue.dispatcher;
		dispatcher.getClass();
		dispatcher.dispatch(queue, this);
		return;
	    }
	    case 4: {
		((Receiver)this.payload).accept(this.target);
		return;
	    }
	    case 3: {
		// Kind 3 applies a newly extracted SeekMap in target to the progressive period in payload.
		final ProgressiveMediaPeriod loader = (ProgressiveMediaPeriod)this.payload;
		final IcyHeaders metadata = loader.metadata;
		final SeekMap seekInfo = (SeekMap)this.target;
		// When ICY metadata is present, the period is given an unseekable map with unset duration
		// instead of the extractor's map.
		loader.seekInfo = (metadata == null) ? seekInfo : new SeekMap.Unseekable(C.TIME_UNSET, 0L);
		// If the extractor reports no duration but the period already knows one, the map is
		// wrapped so it reports the known duration.
		if(seekInfo.getDurationUs() == C.TIME_UNSET) {
		    final long previousDuration = loader.durationUs;
		    if(previousDuration != C.TIME_UNSET) {
			loader.seekInfo = new KnownDurationSeekMap(loader, loader.seekInfo);
		    }
		}
		loader.durationUs = loader.seekInfo.getDurationUs();
		final boolean lengthKnown = loader.lengthKnown;
		boolean unbounded = false;
		// Unbounded means both the stream length and the extractor's duration are unknown.
		// Example: lengthKnown false with TIME_UNSET gives unbounded true and stream type
		// DATA_TYPE_MEDIA_PROGRESSIVE_LIVE.
		if(!lengthKnown && seekInfo.getDurationUs() == C.TIME_UNSET) {
		    unbounded = true;
		}
		loader.unbounded = unbounded;
		int streamType;
		if(unbounded) {
		    streamType = C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE;
		}
		else {
		    streamType = C.DATA_TYPE_MEDIA;
		}
		loader.streamType = streamType;
		final long duration = loader.durationUs;
		// Seekability is read from the extractor's map, not from the seekInfo stored on the
		// period.
		final boolean seekable = seekInfo.isSeekable();
		final boolean unboundedNow = loader.unbounded;
		loader.callback.onInfoChanged(duration, seekable, unboundedNow);
		// Preparation is finished only if the period is not yet prepared.
		if(!loader.prepared) {
		    loader.maybeFinishPrepare();
		}
		return;
	    }
	    case 2: {
		final RendererEvents events = (RendererEvents)this.payload;
		final DecoderCounters counters = (DecoderCounters)this.target;
		events.getClass();
		synchronized(counters) {}
		final int version = Util.SDK_INT;
		final EventCollector collector = ((PlayerHolder)events.owner).player.eventCollector;
		// Dispatches an audio-disabled analytics event through the player's event collector, timed
		// against the current media period in its queue.
		collector.dispatch(collector.eventTime((MediaSource.MediaPeriodId)collector.queue.current), AnalyticsListener.EVENT_AUDIO_DISABLED, new EventAction(24));
		return;
	    }
	    case 1: {
		((EventTarget)this.payload).handle((AdEvent)this.target);
		return;
	    }
	    case 0: {
		// Evaluates the script string in target in the WebView in payload.
		WebViewUtil.evaluate((WebView)this.payload, (String)this.target);
		return;
	    }
	}
    }
}
