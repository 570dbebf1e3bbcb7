/*
 * Runs one of many unrelated small jobs chosen by an integer code. Each constructor records the
 * code and a target object, and run() switches on the code, casts the target to the type that
 * branch expects and does that branch's work. The jobs range from refreshing Room invalidation
 * state and releasing a progressive media period to loading a consent form and updating activity
 * views. A target of the wrong type for its code fails with ClassCastException when run() reaches
 * the cast. queryInvalidatedTableIds() is the only helper, and run() calls it only from the
 * invalidation branch, while holding that branch's read lock.
 */
package app.dispatch;

import com.bumptech.glide.RequestManager;

import app.ads.CompletionListener;
import app.ads.DialogClickListener;
import app.ads.DialogShowListener;
import app.ads.BackPressHandler;

import app.ads2.AdFallbackListener;
import app.ads2.BaseAdActivity;

import app.callback.CallbackHolder;
import app.callback.ConsentFlowCallback;

import app.prefs.AppPreferences;

import app.core.AnimationBinding;

import app.files.FileTask;

import app.profile.holder.ProfileHolder;

import app.preview.WallpaperApplyListener;

import app.theme.ui.ThemeClickListener;

import app.utils.AppUtils;

import app.wallpaper.ui.ClickDispatcher;
import app.wallpaper.ui.WallpaperFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import firebase.ConfigRealtimeHttpClient;
import firebase.FirebaseInstallations;
import firebase.RealtimeBackoffMetadata;
import firebase.StreamStartContinuation;
import media3.BundledExtractorsAdapter;
import media3.DrmSession;
import media3.Extractor;
import media3.ProgressiveMediaPeriod;
import media3.SampleQueue;
import playservices.ApiConnection;
import playservices.AppSetIdStore;
import playservices.SignInClientCallbacks;
import recyclerview.FastScroller;
import room.InvalidationTracker;
import room.RoomDatabase;
import sqlite.FrameworkSQLiteDatabase;
import sqlite.SimpleSQLiteQuery;
import ump.ConsentFormClient;
import ump.ConsentFormLoader;
import ump.DelegateFactory;
import ump.DoubleCheck;
import ump.FactoryProvider;
import ump.FormComponentHolder;
import ump.FormConfiguration;
import ump.FormLoadFailureListener;
import ump.FormLoadSuccessListener;
import ump.InstanceFactory;
import ump.LoadedConsentForm;
import ump.ThreadUtil;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.InvalidationTracker.ObserverWrapper;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.SplashActivity;
import com.gm.info.fingerprintanimation.services.FingerPrintService;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.gm.info.fingerprintanimation.ui.theme.PreviewActivity;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

/**
 * Both fields are final and set only by the constructors, so an instance takes the same branch on
 * the same target every time it runs, however often it is posted or called.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector for run(): 0 to 28 pick a named case, and any other value falls to the
     * Worker default.
     */
    public final int action;
    /**
     * Held as Object and cast inside each branch; its required type depends entirely on action,
     * and nothing checks the pairing before run() reaches the cast.
     */
    public final Object target;

    /**
     * Collects column 0 of every row marked invalidated = 1, and duplicates collapse in the set.
     * The cursor is closed even when iteration throws. cleanupStatement.executeUpdateDelete() is called only when at least one row
     * was found, and an empty result returns an empty set.
     */
    public HashSet queryInvalidatedTableIds() {
        // Holds boxed Integers; returned as the raw HashSet so the invalidation branch can store
        // it in its Set local.
        HashSet invalidatedIds = new HashSet();
        // Casts target to InvalidationTracker, so this helper works only on an instance built for
        // that tracker; run() reaches it only from the invalidation branch.
        Cursor cursor = ((InvalidationTracker) this.target).database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                // Example: rows whose first column holds 2, 5 and 2 leave the set as {2, 5}, and
                // the cleanup statement then runs once.
                invalidatedIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        if (!invalidatedIds.isEmpty()) {
            ((InvalidationTracker) this.target).cleanupStatement.executeUpdateDelete();
        }
        return invalidatedIds;
    }

    @Override
    public final void run() {
        // Copied into locals once, so every branch reads the same pair even though several
        // branches also go back to this.target.
        int action = this.action;
        Object target = this.target;
        // Every case ends in return or throw, so no branch falls through into the next.
        switch (action) {
            case 0:
                RequestManager requestManager = (RequestManager) target;
                // Glide keeps its lifecycle registration private; a lifecycle that takes a listener
                // calls its onStart(), the public call this stands for.
                requestManager.onStart();
                return;
            // Clears the launch counter on the MainActivity carried as the handler's payload.
            case 1:
                ((MainActivity) ((BackPressHandler) target).payload).launchCount = 0;
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Context applicationContext = mainActivity.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext() returns null, so
                // the factory always gets a non-null context.
                Context reviewContext = applicationContext == null ? mainActivity : applicationContext;
                // The review manager is kept in reviewManager, where the listener finds it to launch
                // the flow once the request completes.
                ReviewManager reviewManager = mainActivity.reviewManager = ReviewManagerFactory.create(reviewContext);
                Task reviewTask = reviewManager.requestReviewFlow();
                // The listener runs for a failed request too (no Play Store).
                reviewTask.addOnCompleteListener(new CompletionListener(mainActivity, 0));
                return;
            case 3:
                ProfileHolder profileHolder = (ProfileHolder) target;
                // A failed fetch routes on with the settings stored by an earlier run
                // (wallpaper_end_count set; isFlagSet means blank); with none stored, a retry/exit
                // dialog appears.
                if (((SplashActivity) profileHolder.value).preferences == null || !AppUtils.isFlagSet(AppPreferences.getString("wallpaper_end_count"))) {
                    SplashActivity.checkAndRoute((SplashActivity) profileHolder.value);
                    return;
                }
                // Reached only when preferences exist and wallpaper_end_count holds a value, so
                // the user must choose between retry and exit.
                SplashActivity splashActivity = (SplashActivity) profileHolder.value;
                // A finishing activity gets no dialog; showing one on a closing window would fail,
                // so this branch simply ends.
                if (!splashActivity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity, R.style.AlertDialogStyle);
                    // With cancel disabled, neither back nor an outside tap closes the dialog;
                    // only the two buttons do.
                    builder.setCancelable(false);
                    builder.setMessage(splashActivity.getString(R.string.config_error_message));
                    // The same listener class handles both buttons, told apart by tag 0 for retry
                    // here and 1 for exit below.
                    builder.setTitle(splashActivity.getString(R.string.info_title)).setPositiveButton(splashActivity.getString(R.string.retry), new DialogClickListener(splashActivity, 0));
                    builder.setNegativeButton(splashActivity.getString(R.string.exit), new DialogClickListener(splashActivity, 1));
                    AlertDialog dialog = builder.create();
                    // The show listener is attached before show(), so it receives the first and
                    // only show event.
                    dialog.setOnShowListener(new DialogShowListener(splashActivity, dialog, 0));
                    dialog.show();
                    return;
                }
                return;
            case 4:
                // Routes the splash activity held as the animation binding's host, with no
                // stored-settings check first.
                SplashActivity.checkAndRoute((SplashActivity) ((AnimationBinding) target).host);
                return;
            case 5:
                // A TaskCompletionSource that already holds a result or error rejects the new one,
                // so a real reply that arrived first is kept and this timeout is dropped.
                IOException timeout = new IOException("TIMEOUT");
                // Logs only when trySetException() returns true; otherwise nothing happens.
                if (((TaskCompletionSource) target).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 6:
                try {
                    // run() may not throw checked exceptions, so the FileNotFoundException from
                    // process() is wrapped below and rethrown unchecked.
                    FileTask.process((FileTask) target);
                    return;
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 7:
                try {
                    ((BaseAdActivity) target).findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                ((AdFallbackListener) target).activity.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
                return;
            case 9:
                ((ApiConnection) target).onConnected();
                return;
            case 10:
                Api.Client client = ((ApiConnection) ((ProfileHolder) target).value).client;
                // The reason string is the client's runtime class name followed by the fixed
                // suffix, for example a client class named Foo gives "Foo disconnecting because it
                // was signed out.".
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 11:
                ((SignInClientCallbacks) target).failedListener.onConnectionFailed(new ConnectionResult(4));
                return;
            case 12:
                throw null;
            case 13:
                try {
                    // The wallpaper fragment is reached through the click dispatcher's target
                    // field and must already have its binding set.
                    RecyclerView recyclerView = ((WallpaperFragment) ((ClickDispatcher) target).target).binding.recyclerView;
                    // Nothing scrolls while layout is suppressed. Any exception, including a failed
                    // cast, is printed and swallowed.
                    if (!recyclerView.isLayoutSuppressed()) {
                        LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        } else {
                            // Position 0 is the first adapter item, so this animates the list back
                            // to the top.
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 14:
                ReferenceQueue queue = (ReferenceQueue) target;
                // Each reference taken from the queue is cleared. An interrupt ends the loop, so
                // the thread that runs it is released.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this loop parks its
                        // thread between references.
                        queue.remove().clear();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that InterruptedException cleared, so code
                        // further up this thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 15:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) target;
                // A finishing activity is skipped, and any ad-layout visibility other than
                // VISIBLE, whether INVISIBLE or GONE, counts as the ads being out of the way.
                if (!liveWallpaperActivity.isFinishing() && liveWallpaperActivity.views.layoutAds.getVisibility() != View.VISIBLE) {
                    liveWallpaperActivity.playVideo();
                    return;
                }
                return;
            case 16:
                FastScroller scroller = (FastScroller) target;
                // Only states 1 and 2 start a hide; every other state returns without touching the
                // animator.
                int state = scroller.animationState;
                ValueAnimator valueAnimator = scroller.showHideAnimator;
                if (!(state == 1 || state == 2)) {
                    return;
                }
                if (state == 1) {
                    // State 1 has an animation in flight; cancelling it first lets the new fade
                    // start from wherever that one stopped.
                    valueAnimator.cancel();
                }
                // The state is moved to 3 before start(), so anything that reads it during the
                // animation sees the hide already under way.
                scroller.animationState = 3;
                // The fade starts from the current animated value, for example 0.6 goes to 0 over
                // 500 ms, so there is no jump; getAnimatedValue() must already be a Float from
                // earlier float values.
                valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 17:
                // Gap checking is internal; dropping the span assignments re-lays the items out
                // without gaps.
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                return;
            case 18:
                // Finds the end icon inside this TextInputLayout and assumes it exists.
                View view = ((TextInputLayout) target).findViewById(R.id.text_input_end_icon);
                // performClick() runs the icon's own click listener as if the user had tapped it.
                view.performClick();
                // Snaps state drawables such as ripples to their final state, so the programmatic
                // click shows no pressed animation.
                view.jumpDrawablesToCurrentState();
                return;
            case 19:
                // Every exit after this point, including the early returns, releases the read lock
                // through the finally below. The checks run in order: ensureInitialization() must hold, the pending
                // flag pendingRefresh is consumed with compareAndSet(true, false) so only one run acts on it,
                // and a database already in a transaction is left alone.
                Lock lock = ((InvalidationTracker) target).database.closeLock.readLock();
                // Stays null when an early return or a caught exception skips the query, and the
                // observer step below then does nothing.
                Set invalidatedIds = null;
                try {
                    lock.lock();
                    if (!((InvalidationTracker) this.target).ensureInitialization()) {
                        return;
                    }
                    if (!((InvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // A transaction already open on this connection is left alone, so the refresh
                    // query never runs inside it.
                    if (((SQLiteDatabase) ((InvalidationTracker) this.target).database.openHelper.getWritableDatabase().delegate).inTransaction()) {
                        return;
                    }
                    RoomDatabase database = ((InvalidationTracker) this.target).database;
                    // When writeAheadLoggingEnabled is set, the query runs between writableDb.beginTransaction() and endTransaction(). endTransaction() sits in
                    // finally, so it runs even if the query throws, while setTransactionSuccessful() runs only after the
                    // query returns.
                    if (!database.writeAheadLoggingEnabled) {
                        invalidatedIds = queryInvalidatedTableIds();
                    } else {
                        FrameworkSQLiteDatabase writableDb = database.openHelper.getWritableDatabase();
                        writableDb.beginTransaction();
                        try {
                            invalidatedIds = queryInvalidatedTableIds();
                            writableDb.setTransactionSuccessful();
                        } finally {
                            writableDb.endTransaction();
                        }
                    }
                } catch (IllegalStateException | SQLiteException e) {
                    // Only these two exception types are caught; each is logged and swallowed,
                    // while the lock is still released in finally.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } finally {
                    lock.unlock();
                }
                // Observers are visited only after the read lock is released, and while holding
                // the monitor of observerMap.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (((InvalidationTracker) this.target).observerMap) {
                        Iterator observers = (Iterator) ((InvalidationTracker) this.target).observerMap.iterator();
                        if (observers.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) observers.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 20:
                PreviewActivity previewActivity = (PreviewActivity) ((WallpaperApplyListener) target).activity;
                // Hides the progress bar before the toast so the screen stops showing work as
                // pending.
                previewActivity.binding.progressBar.setVisibility(View.GONE);
                // The text is the theme_applied string resource, shown for Toast.LENGTH_SHORT.
                Toast.makeText(previewActivity, previewActivity.getString(R.string.theme_applied), Toast.LENGTH_SHORT).show();
                return;
            case 21:
                PreviewActivity previewActivity2 = (PreviewActivity) target;
                previewActivity2.binding.progressBar.setVisibility(View.GONE);
                // The click counter rises before the intent is tried, so it counts an attempt even
                // if no activity can handle it.
                FingerPrintApplication.instance.incrementUserClickCounter();
                try {
                    // This system action opens the live wallpaper preview, and the component extra
                    // preselects FingerPrintService within this package.
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(previewActivity2, FingerPrintService.class));
                    previewActivity2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 22:
                ThemeSettingActivity themeSettingActivity = ((ThemeClickListener) target).activity;
                String title = themeSettingActivity.getString(R.string.info_title);
                String text = themeSettingActivity.getString(R.string.info_text);
                // The showcase points at previewImage, which must already be laid out in the bound
                // layout.
                views.GuideView showcase = new views.GuideView(themeSettingActivity, (ImageView) themeSettingActivity.binding.previewImage);
                // gravity, dismissType and pointerType take the numeric codes GuideView expects;
                // the values are kept exactly as given.
                showcase.gravity = 1;
                showcase.dismissType = 2;
                showcase.pointerType = 1;
                float density = themeSettingActivity.getResources().getDisplayMetrics().density;
                showcase.setTitle(title);
                if (text != null) {
                    showcase.setContentText(text);
                }
                // Title at 14 and content at 12; units are whatever GuideView's setters apply.
                showcase.setTitleTextSize(14);
                showcase.setContentTextSize(12);
                // Both sides MATCH_PARENT, so adding the showcase to the decor view lays
                // it over the whole window.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                showcase.setLayoutParams(layoutParams);
                showcase.setClickable(false);
                ((ViewGroup) ((Activity) showcase.getContext()).getWindow().getDecorView()).addView(showcase);
                // Fades in from fully transparent to opaque over 400 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(400);
                // setFillAfter(true) keeps the final alpha of 1 after the animation ends instead
                // of reverting.
                alphaAnimation.setFillAfter(true);
                showcase.startAnimation(alphaAnimation);
                return;
            case 23:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) target;
                SampleQueue[] sampleQueues = mediaPeriod.sampleQueues;
                // Every sample queue gets reset(true). When a queue holds a session, drmEventDispatcher is handed to
                // that session and currentDrmSession and currentFormat are dropped. Only then is the extractor released and
                // cleared.
                for (SampleQueue sampleQueue : sampleQueues) {
                    // reset(true) is called on every queue, including those with no DRM session.
                    sampleQueue.reset(true);
                    DrmSession session = sampleQueue.currentDrmSession;
                    if (session != null) {
                        session.release(sampleQueue.drmEventDispatcher);
                        sampleQueue.currentDrmSession = null;
                        sampleQueue.currentFormat = null;
                    }
                }
                // The extractor is read from the adapter's extractor field and cast to Extractor.
                BundledExtractorsAdapter extractorHolder = mediaPeriod.progressiveMediaExtractor;
                Extractor extractor = (Extractor) extractorHolder.extractor;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }
                // Input is dropped even when the extractor was already null, so the adapter never
                // keeps a stale input.
                extractorHolder.extractorInput = null;
                return;
            case 24:
                ConfigRealtimeHttpClient fetcher = (ConfigRealtimeHttpClient) target;
                // Nothing happens unless canMakeHttpStreamConnection() holds. Before the time in metadata.backoffEndTime, retryHttpConnectionWhenBackoffEnds() runs
                // instead of a fetch.
                if (fetcher.canMakeHttpStreamConnection()) {
                    RealtimeBackoffMetadata metadata = fetcher.metadataClient.getRealtimeBackoffMetadata();
                    // Only a null check on clock; the time itself comes from
                    // System.currentTimeMillis().
                    fetcher.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a backoffEndTime one minute ahead of now makes before() true, so a
                    // retry is scheduled instead of a fetch.
                    if (new Date(currentTimeMillis).before(metadata.backoffEndTime)) {
                        fetcher.retryHttpConnectionWhenBackoffEnds();
                        return;
                    }
                    // A one-element array so Tasks.whenAll can wait on the single continuation
                    // task stored into it below.
                    Task[] pendingTasks = new Task[1];
                    Task[] configTasks = new Task[2];
                    FirebaseInstallations configClient = (FirebaseInstallations) fetcher.firebaseInstallations;
                    Task firstTask = configTasks[0] = configClient.getToken();
                    Task secondTask = configTasks[1] = configClient.getId();
                    // getToken() and getId() start together. The continuation runs on executor scheduledExecutorService once both
                    // finish, and the CallbackHolder with tag 11 follows the resulting task.
                    Task allTasks = Tasks.whenAll(configTasks);
                    // Receives both tasks by reference, so it can read their results once whenAll
                    // completes; 2 is passed as the continuation's tag.
                    StreamStartContinuation continuation = new StreamStartContinuation(fetcher, firstTask, secondTask, 2);
                    ScheduledExecutorService scheduledExecutorService = fetcher.scheduledExecutorService;
                    Task fetchTask = pendingTasks[0] = allTasks.continueWithTask(scheduledExecutorService, continuation);
                    Tasks.whenAll(pendingTasks).addOnCompleteListener(scheduledExecutorService, new CallbackHolder(fetcher, 11, fetchTask));
                    return;
                }
                return;
            case 25:
                AppSetIdStore appSetStore = (AppSetIdStore) target;
                // -1 is the default when no last-used time is stored.
                long lastUsedTime = AppSetIdStore.getPreferences((Context) appSetStore.context).getLong("app_set_id_last_used_time", -1);
                // Adds 33696000000 ms, which is 390 days, to the last use, for example a stamp of
                // 1000 gives an expiry of 33696001000; a missing stamp stays -1.
                long expiryTime = lastUsedTime != -1 ? 33696000000L + lastUsedTime : -1;
                // Nothing is cleared without a stored stamp or before the expiry has passed.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetStore.context;
                    // commit() returns false when the write fails; the failure is logged, but the
                    // second removal is still tried.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // This removal uses the app_set_id_storage file by name, while the first used
                    // getPreferences(); both must succeed for a silent return.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 26:
                // The error carries code 4 and a fixed message.
                FormError timeoutError = new FormError(4, "Web view timed out.");
                // getAndSet(null) takes the listener and empties the reference in one atomic step,
                // so a second run of this branch, or any code that empties the reference first,
                // leaves nothing to call.
                UserMessagingPlatform.OnConsentFormLoadFailureListener pendingCallback = (UserMessagingPlatform.OnConsentFormLoadFailureListener) ((AtomicReference) target).getAndSet(null);
                if (pendingCallback != null) {
                    pendingCallback.onConsentFormLoadFailure(timeoutError);
                    return;
                }
                return;
            case 27:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                CompletionListener completionListener = (CompletionListener) callbackHolder.listener;
                ConsentFlowCallback consentCallback = new ConsentFlowCallback(completionListener);
                // The callback holder's owner must be the splash activity.
                SplashActivity splashActivity2 = (SplashActivity) callbackHolder.owner;
                // When ads may be requested, the callback completes with null and no form is loaded.
                if (UserMessagingPlatform.getConsentInformation(splashActivity2).canRequestAds()) {
                    consentCallback.onComplete(null);
                } else {
                    ConsentFormLoader formLoader = new ConsentFormLoader(splashActivity2);
                    ThreadUtil.checkMainThread();
                    FormLoadSuccessListener successListener = new FormLoadSuccessListener(splashActivity2, consentCallback);
                    // The failure listener wraps the same consentCallback as the success listener,
                    // so either outcome reaches one callback, with tag 24.
                    FormLoadFailureListener failureListener = new FormLoadFailureListener(consentCallback, 24);
                    formLoader.getClass();
                    ThreadUtil.checkMainThread();
                    LoadedConsentForm form = (LoadedConsentForm) formLoader.loadedForm.get();
                    // With no form loaded, the failure listener gets error code 3 at once and no
                    // client is built.
                    if (form == null) {
                        failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
                    } else {
                        FormComponentHolder formComponentHolder = (FormComponentHolder) formLoader.componentProvider.get();
                        formComponentHolder.getClass();
                        FormComponentHolder.Component component = formComponentHolder.component;
                        ProfileHolder contextHolder = (ProfileHolder) component.contextHolder;
                        // The context holder is wrapped in an InstanceFactory and then a
                        // DoubleCheck provider that both factories below share.
                        DoubleCheck contextProvider = DoubleCheck.provider(new InstanceFactory(contextHolder, 1));
                        // Wraps the loaded form so the form factory below can take it as a
                        // dependency, with tag 23.
                        ProfileHolder formHolder = new ProfileHolder(form, 23);
                        DelegateFactory delegateFactory = new DelegateFactory(25, false);
                        ProfileHolder componentHolder = (ProfileHolder) component.contextHolder;
                        DoubleCheck cacheProvider = (DoubleCheck) component.cacheProvider;
                        FormConfiguration config = (FormConfiguration) component.config;
                        DoubleCheck appProvider = (DoubleCheck) component.appProvider;
                        // The client factory takes delegateFactory while its delegate is still
                        // empty; the delegate is filled just before load() runs.
                        ConsentFormClient.Factory clientFactory = new ConsentFormClient.Factory(componentHolder, contextProvider, cacheProvider, config, delegateFactory, appProvider, 6);
                        // Builds the client provider from contextProvider and clientFactory with
                        // tag 9; the form factory below takes it as a dependency.
                        FactoryProvider clientProvider = new FactoryProvider(contextProvider, 9, clientFactory);
                        DoubleCheck handlerProvider = (DoubleCheck) component.handlerProvider;
                        // delegateFactory is handed to clientFactory before it has a target, and
                        // assigning formProvider to its delegate closes that loop. A delegate that is already
                        // set throws instead of being replaced.
                        DoubleCheck formProvider = DoubleCheck.provider(new ConsentFormClient.Factory(componentHolder, handlerProvider, contextProvider, appProvider, formHolder, clientProvider, 5));
                        if ((DoubleCheck) delegateFactory.delegate != null) {
                            throw new IllegalStateException();
                        }
                        delegateFactory.delegate = formProvider;
                        ((ConsentFormClient) delegateFactory.get()).load(successListener, failureListener);
                    }
                }
                return;
            case 28:
                ViewPager viewPager = (ViewPager) target;
                // The end-scroll runnable and the scroll state are private to ViewPager; setting the
                // same offscreen limit populates the pages around the current item again.
                viewPager.setOffscreenPageLimit(viewPager.getOffscreenPageLimit());
                return;
            default:
                // Any action outside 0 to 28 treats target as a Worker: startWork() runs doWork() on
                // the worker's executor and delivers its result or Throwable to the returned future.
                ((Worker) target).startWork();
                return;
        }
    }

    /**
     * Parameters come as target then action, the reverse of the field order, so callers must pass
     * them in that order.
     */
    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The owner argument is not stored; this form always selects action 12 and keeps the
     * Api.Client as target.
     */
    public DispatchRunnable(GoogleApiClient owner, Api.Client value) {
        this.action = 12;
        this.target = value;
    }
}
