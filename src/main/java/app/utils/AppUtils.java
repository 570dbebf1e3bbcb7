package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The project's static helpers: network state, ad-unit id checks, screen size, content URLs and
 * the folders that downloaded themes and videos go to.
 */
public class AppUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi(Context context) {
        return isConnected(context);
    }

    /** Ads are requested only while online. */
    public static boolean canShowAds(Context context) {
        return isConnected(context);
    }

    public static boolean isAdmobEnabled(Context context) {
        return canShowAds(context);
    }

    /** True for a null, empty or blank string. */
    public static boolean isBlankString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isFlagSet(String value) {
        return isBlankString(value);
    }

    public static boolean isInvalidId(String adUnitId) {
        return isBlankString(adUnitId);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The last path segment of a URL or path. */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** A thumbnail URL ("/thumb/") turned into the URL of its full-size file ("/hd/"). */
    public static String resolveImageUrl(String thumbUrl) {
        return TextUtils.isEmpty(thumbUrl) ? thumbUrl : thumbUrl.replace("/thumb/", "/hd/");
    }

    public static String resolveUrl(String thumbUrl) {
        return resolveImageUrl(thumbUrl);
    }

    public static String getDownloadUrl(String thumbUrl) {
        return resolveImageUrl(thumbUrl);
    }

    public static String getFullUrl(String thumbUrl) {
        return resolveImageUrl(thumbUrl);
    }

    public static String getLocalFile(String thumbUrl) {
        return resolveImageUrl(thumbUrl);
    }

    /** Folder of downloaded theme files (wallpaper images and GIFs). */
    public static File getThemeDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "themes");
        dir.mkdirs();
        return dir;
    }

    /** Folder of downloaded live-wallpaper videos. */
    public static String getWallpaperDir() {
        File dir = new File(FingerPrintApplication.instance.getFilesDir(), "videos");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
