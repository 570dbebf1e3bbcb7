/*
 * One object plays many unrelated roles, and the final int kind, fixed at construction, says which
 * one. Each interface method casts the public value field to the type its role needs: an
 * InputStream for the byte readers, a ContentInfo.Builder for content building, a FileCache for
 * Lottie parsing and loader creation, a SessionController for session tracking, or a fragment or
 * activity for native ad delivery. The caller must therefore pair the right kind and value before
 * calling that role's methods. A mismatched call fails with ClassCastException. The stream readers
 * share one stream, so they consume bytes strictly in call order.
 */
package app.profile.holder;

import ump.FormAction;
import ump.DaggerPreconditions;
import profileinstaller.DiagnosticsCallback;
import ump.DefaultScheduler;
import ump.FormPresenter;
import ump.MainThreadScheduler;
import ump.FormViews;
import app.compat.Wrapper;
import app.content.ContentInfoHelper;
import app.contentinfo.Builder;
import app.contentinfo.Content;
import common.Constants;
import app.data.ModelLoader;
import app.data.ModelLoaderFactory;
import app.data.ModelLoaderRegistry;
import app.data.ModelSource;
import app.data.MultiModelLoader;
import app.data.StreamModelLoader;
import app.dispatch.DispatchRunnable;
import app.files.FileLoader;
import app.flow.FlowWrapper;
import app.inject.Creator;
import app.lifecycle.Resettable;
import app.loader.SourceCallback;
import app.logging.LottieLog;
import app.session.AppServices;
import app.session.InitState;
import app.session.Logger;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import app.session.SessionController;
import app.session.StateFactory;
import app.stream.EndOfStreamException;
import app.stream.Reader;
import app.supply.ValueSupplier;
import app.theme.ThemeFragment;
import views.ViewFinder;
import app.wallpaper.ui.ThemeAdapter;
import app.wallpaper.ui.WallpaperFragment;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileHolder implements Creator, Resettable, OnFailureListener, ModelLoaderFactory, DataRewinder, ModelSource, Reader, SourceCallback, Builder, NativeAd.OnNativeAdLoadedListener, DiagnosticsCallback, ValueSupplier, Flow {
    // Selects which role this shared holder plays; value is interpreted accordingly.
    public final int kind;
    /**
     * Holds the role's payload and is cast without any check at each use. It is public and not
     * final, so code outside this class can swap it after construction.
     */
    public Object value;

    /**
     * The flag z is ignored and value stays null. Any role method that dereferences value throws
     * NullPointerException until value is assigned, while create() under a default kind just
     * returns null.
     */
    public ProfileHolder(int i, boolean z) {
        this.kind = i;
    }

    // Binds the banner container layout, failing with the missing view's resource name.
    public static ProfileHolder bind(View view) {
        // id always holds the one being checked, so the exception names the first view that was not
        // found.
        int id = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adContainer);
        if (frameLayout != null) {
            id = R.id.adContainerShimmer;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.adContainerShimmer);
            if (shimmerFrameLayout != null) {
                id = R.id.rootView;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rootView);
                if (linearLayout != null) {
                    LinearLayout root = (LinearLayout) view;
                    // Only the ad container is kept, in a kind-2 holder. The shimmer layout and
                    // the root view are checked for presence but not stored.
                    return new ProfileHolder(frameLayout, 2);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfileHolder fromName(String name) {
        // TextUtils.isEmpty also covers null. Only a name of exactly one character reaches
        // StateFactory.fromChar, so "" and "ab" both give UNINITIALIZED.
        InitState state = (TextUtils.isEmpty(name) || name.length() > 1) ? InitState.UNINITIALIZED : StateFactory.fromChar(name.charAt(0));
        return new ProfileHolder(state, 25);
    }

    @Override
    public Object create() {
        // Kind 21 builds a FormPresenter from the views field of the FormViews in value. Kind 22
        // wraps another holder together with the shared main-thread scheduler. Every other kind
        // hands value back unchanged, so the holder acts as a fixed-instance provider.
        switch (this.kind) {
            case 21:
                return new FormPresenter((FormViews) ((FormViews) this.value).views);
            case 22:
                MainThreadScheduler mainThreadScheduler = DefaultScheduler.instance;
                DaggerPreconditions.checkNotNullFromProvides(mainThreadScheduler);
                return new FormAction((ProfileHolder) this.value, mainThreadScheduler);
            default:
                return this.value;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Content build() {
        // Wraps the platform ContentInfo built from the builder in value. setExtras, setUri and
        // setFlags edit that same builder, so they only take effect if called before build.
        return new Content(new Wrapper(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.applyExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void reportResult(int resultCode, Serializable serializable) {
        String message;
        // Turns installer result codes into their constant names for the log. Code 9 and any
        // unlisted code log an empty message, but they still reach the receiver.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only these three failure codes log at error level, and they cast serializable to
        // Throwable. Null passes the cast, but a non-Throwable value throws ClassCastException
        // before setResultCode runs.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }

    @Override
    public short readByte() throws IOException {
        // InputStream.read yields 0 to 255 or -1, so the cast to short keeps the byte unsigned.
        // For example, 0xFF stays 255.
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        // End of stream becomes an exception instead of -1, so callers cannot mistake it for a
        // data byte.
        throw new EndOfStreamException();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 4 delivers to a WallpaperFragment, kind 6 to an AnimationSelectedActivity, and any
        // other kind to a ThemeFragment. In each branch the ad is destroyed when the host is
        // detached or finishing. If that check throws, the error is printed and delivery
        // continues.
        switch (this.kind) {
            case 4:
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.value;
                try {
                    if (wallpaperFragment.getActivity() == null || wallpaperFragment.getActivity().isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ThemeAdapter themeAdapter = wallpaperFragment.adapter;
                // Only the adapter receives the ad and reloads. With no adapter, the method
                // returns and nothing else happens.
                if (themeAdapter != null) {
                    themeAdapter.nativeAd = nativeAd;
                    themeAdapter.load();
                    return;
                }
                return;
            case 6:
                AnimationSelectedActivity animationSelectedActivity = (AnimationSelectedActivity) this.value;
                try {
                    if (animationSelectedActivity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The activity keeps its own reference before the adapter check, so it holds the
                // ad even when it has no adapter.
                animationSelectedActivity.nativeAd = nativeAd;
                ThemeAdapter themeAdapter2 = animationSelectedActivity.adapter;
                if (themeAdapter2 != null) {
                    themeAdapter2.nativeAd = nativeAd;
                    themeAdapter2.load();
                    return;
                }
                return;
            default:
                ThemeFragment themeFragment = (ThemeFragment) this.value;
                try {
                    int mode = Constants.mode;
                    try {
                        if (themeFragment.getActivity() == null || themeFragment.getActivity().isFinishing()) {
                            nativeAd.destroy();
                            return;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    ThemeAdapter themeAdapter3 = themeFragment.adapter;
                    if (themeAdapter3 != null) {
                        themeAdapter3.nativeAd = nativeAd;
                        themeAdapter3.load();
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public DataFetcher openAsset(AssetManager assetManager, String path) {
        // Glide calls this to open a stream on an asset path.
        return new StreamAssetPathFetcher(assetManager, path);
    }

    @Override
    public Object get() {
        Object obj = this.value;
        // value must be a FileCache whose context field is a Context. A null package name is
        // rejected instead of returned.
        String packageName = ((Context) ((FileCache) obj).context).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataFetcher openUri(Uri uri) {
        // value must be the ContentResolver that the Glide fetcher opens the local Uri with.
        return new StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    // Big-endian: the first byte read is the high byte.
    @Override
    public int readShort() throws IOException {
        // Java evaluates operands left to right, so the high byte is read first. For example,
        // bytes 0x01 then 0x02 give 0x0102, which is 258. End of stream on either read throws.
        return readByte() << 8 | readByte();
    }

    @Override
    public Object rewindAndGet() {
        // Moves position back to 0 so the same buffer can be read again from the start; the limit
        // is left as is. The Buffer cast binds the call to Buffer.position(int) rather than
        // ByteBuffer's covariant override.
        ByteBuffer buffer = (ByteBuffer) this.value;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // total grows only after a read that returned data, because -1 breaks first. For example,
        // with length 10, reads of 6 and then -1 return a short count of 6.
        for (; total < length; total += read) {
            read = ((InputStream) this.value).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        // End of stream is an error only when nothing at all was read. When length is 0 the loop never
        // runs and read stays 0, so 0 is returned without throwing.
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoHelper.applyLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public ModelLoader build(ModelLoaderRegistry modelLoaderRegistry) {
        // Kind 12 builds a MultiModelLoader from the asset manager in value, with this holder as
        // its factory. Kind 14 builds a StreamModelLoader around this holder. Every other kind
        // builds a FileLoader over the FileCache in value. The registry argument is not consulted.
        switch (this.kind) {
            case 12:
                return new MultiModelLoader((AssetManager) this.value, 0, this);
            case 14:
                return new StreamModelLoader(this);
            default:
                return new FileLoader((FileCache) this.value);
        }
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * The source is sniffed as zip, then gzip, then JSON, in that order. When cacheKey is non-null the
     * stream is first written to the cache and parsed from that file. Otherwise it is parsed
     * directly with no cache key.
     */
    public LottieResult<LottieComposition> parseComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        LottieResult<LottieComposition> composition;
        FileType fileType;
        // A missing content type falls through to the JSON branch, unless the URL ends in .lottie
        // or .tgs.
        if (contentType == null) {
            contentType = "application/json";
        }
        // Splitting on "?" drops any query string before the extension test, so "a.lottie?v=2" is
        // still treated as zip.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LottieLog.debug();
            fileType = FileType.ZIP;
            if (cacheKey != null) {
                // The stream is first written to the cache under url and the file type, then
                // parsed from that file. The result is keyed by url, not by cacheKey, which only
                // decides whether caching happens.
                File cachedFile = ((FileCache) this.value).writeToCache(url, inputStream, fileType);
                composition = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(cachedFile)), url);
            } else {
                composition = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            LottieLog.debug();
            fileType = FileType.GZIP;
            if (cacheKey != null) {
                File cachedFile = ((FileCache) this.value).writeToCache(url, inputStream, fileType);
                composition = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(cachedFile)), url);
            } else {
                composition = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
            }
        } else {
            LottieLog.debug();
            fileType = FileType.JSON;
            if (cacheKey != null) {
                File cachedFile = ((FileCache) this.value).writeToCache(url, inputStream, fileType);
                composition = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(cachedFile.getAbsolutePath()), url);
            } else {
                composition = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            }
        }
        // Once parsed, the cached temp file is renamed to its final name.
        if (!(cacheKey == null || composition.getValue() == null)) {
            // The third argument true rebuilds the name the file was written under. The final path
            // removes every ".temp" anywhere in the absolute path. A failed rename only logs a
            // warning, and the parsed composition is still returned.
            String fileName = FileCache.getFileName(url, fileType, true);
            File file = new File(((FileCache) this.value).getCacheDir(), fileName);
            String absolutePath = file.getAbsolutePath();
            String finalPath = absolutePath.replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = file.renameTo(finalFile);
            finalFile.toString();
            LottieLog.debug();
            if (!renamed) {
                com.airbnb.lottie.utils.Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return composition;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.applyFlags((ContentInfo.Builder) this.value, i);
    }

    @Override
    public long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may return 0 before end of stream. Reading one byte then tells a
            // stall from the true end. For example, with count 100, skips of 60 and then 0
            // followed by a successful read leave remaining at 39.
            long skip = ((InputStream) this.value).skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (((InputStream) this.value).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return count - remaining;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Collects the flow in value through a kind-2 FlowWrapper. The COROUTINE_SUSPENDED marker
        // is returned as is so the caller suspends; any finished result becomes Unit.
        Object collect = ((Flow) this.value).collect(new FlowWrapper(flowCollector, 2), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * After checkThread, an expired session sets the flag, but a new session starts here only if
     * the process is in the foreground. Otherwise the flag stays set, and the next updateSession
     * call starts it.
     */
    public void checkSessionStart() {
        SessionController sessionController = (SessionController) this.value;
        sessionController.checkThread();
        if (sessionController.getSessionState().isExpired(System.currentTimeMillis())) {
            sessionController.getSessionState().sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                sessionController.getLogger().debugLog.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * An expired session sets the pending flag and flushes the database. lastEvent is then stamped
     * on every call. A start runs whenever the flag is set, including a flag left over from
     * checkSessionStart.
     */
    public void updateSession(boolean z, long timestamp) {
        SessionController sessionController = (SessionController) this.value;
        sessionController.checkThread();
        sessionController.checkEnabled();
        if (sessionController.getSessionState().isExpired(timestamp)) {
            sessionController.getSessionState().sessionFlag.set(true);
            ((AppServices) sessionController.services).getDatabase().flush();
        }
        sessionController.getSessionState().lastEvent.setTime(timestamp);
        if (sessionController.getSessionState().sessionFlag.get()) {
            startSession(timestamp);
        }
    }

    /**
     * When services are disabled nothing changes, including the pending flag, so a later call
     * still triggers the start.
     */
    public void startSession(long timestamp) {
        SessionController sessionController = (SessionController) this.value;
        sessionController.checkThread();
        AppServices appServices = (AppServices) sessionController.services;
        if (appServices.isEnabled()) {
            sessionController.getSessionState().lastEvent.setTime(timestamp);
            long elapsed = SystemClock.elapsedRealtime();
            Logger logger = sessionController.getLogger();
            logger.debugLog.logWithValue(Long.valueOf(elapsed), "Session started, time");
            // Session ids are whole seconds. For example, timestamp = 5432 ms gives 5.
            long sessionId = timestamp / 1000;
            sessionController.getAnalytics().setSessionId(timestamp, Long.valueOf(sessionId), "auto", "_sid");
            sessionController.getSessionState().lastTime.setTime(sessionId);
            // Clearing the flag stops updateSession from starting another session until the
            // current one expires again.
            sessionController.getSessionState().sessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            sessionController.getAnalytics().logEvent(timestamp, bundle, "auto", "_s");
            // A separate referrer event is logged only when a stored referrer value is non-empty.
            String value = sessionController.getSessionState().referrer.getValue();
            if (!TextUtils.isEmpty(value)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", value);
                sessionController.getAnalytics().logEvent(timestamp, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        try {
            String message = exc.getMessage();
            if (!TextUtils.isEmpty(message) && message.length() > 25) {
                message.substring(0, 24);
            }
        } catch (Exception unused) {
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The DispatchRunnable of kind 3 receives this holder after 500 ms.
        new Handler().postDelayed(new DispatchRunnable(this, 3), 500);
        int mode = Constants.mode;
    }

    /**
     * This is the general constructor. The kind must match the payload's type for the role methods
     * to cast value correctly.
     */
    public ProfileHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * The fetcher is not kept.
     */
    public ProfileHolder(FileCache fileCache, LottieNetworkFetcher networkFetcher) {
        // Kind 0 means build() returns a FileLoader over this cache, and parseComposition writes
        // to it.
        this.kind = 0;
        this.value = fileCache;
    }

    public ProfileHolder(int i) {
        this.kind = i;
        // Kind 15 gets a FileCache(11), kind 16 a CopyOnWriteArrayList, kind 29 the SDK's private
        // SharedPreferences file, and every other kind an empty HashMap.
        switch (i) {
            case 15:
                this.value = new FileCache(11);
                return;
            case 16:
                this.value = new CopyOnWriteArrayList();
                return;
            case 29:
                SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                this.value = sharedPreferences;
                return;
            default:
                this.value = new HashMap();
                return;
        }
    }

    public ProfileHolder(ClipData clipData, int i) {
        // The kind is always 20 whatever i is. i goes to createClip with the clip, and the
        // resulting ContentInfo.Builder is what build and the setters work on.
        this.kind = 20;
        this.value = ContentInfoHelper.createClip(clipData, i);
    }
}
