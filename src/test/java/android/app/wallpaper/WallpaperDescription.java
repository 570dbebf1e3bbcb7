// Stand-in: android.app.wallpaper.WallpaperDescription (API 36), for running under Robolectric.
// Robolectric 4.18.1's ShadowWallpaperManager names this class in its fields and methods; the SDK 35
// android-all jar lacks it, so WallpaperManager could not even load in tests without this empty class.
package android.app.wallpaper;

public final class WallpaperDescription {
}
