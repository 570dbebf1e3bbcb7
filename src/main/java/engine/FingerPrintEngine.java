package engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.prefs.AppPreferences;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.nio.file.Files;

/**
 * Draws the fingerprint theme that PreviewActivity saved: the wallpaper file (KEY_THEME_WALL_HOME)
 * scaled to fill the surface, and the GIF file (KEY_THEME_GIF) as a square of "gif size" px with
 * its top-left corner at ("new x", "new y"), one GIF frame after another while visible. The
 * prefs are read again each time the wallpaper becomes visible, so a newly applied theme shows.
 */
public class FingerPrintEngine extends WallpaperService.Engine implements Runnable {
    public final WallpaperService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap wallpaper;
    public GifDecoder gif;
    public Bitmap gifFrame;
    public int gifX;
    public int gifY;
    public int gifSize;
    public boolean visible;

    public FingerPrintEngine(WallpaperService service) {
        service.super();
        this.service = service;
    }

    /** Reads the saved theme: paths, place and size. A missing file leaves that layer out. */
    public final void loadTheme() {
        AppPreferences.getInstance(service);
        gifX = AppPreferences.preferences.getInt("new x", 0);
        gifY = AppPreferences.preferences.getInt("new y", 0);
        gifSize = AppPreferences.preferences.getInt("gif size", 0);
        wallpaper = BitmapFactory.decodeFile(AppPreferences.getString("KEY_THEME_WALL_HOME"));
        gif = null;
        gifFrame = null;
        File gifFile = new File(AppPreferences.getString("KEY_THEME_GIF"));
        if (gifFile.isFile()) {
            try {
                StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
                if (decoder.read(Files.readAllBytes(gifFile.toPath())) == GifDecoder.STATUS_OK && decoder.getFrameCount() > 0) {
                    gif = decoder;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Paints one frame: the wallpaper centre-cropped to the canvas, then the current GIF frame. */
    public final void draw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (wallpaper != null) {
            float scale = Math.max((float) canvas.getWidth() / wallpaper.getWidth(), (float) canvas.getHeight() / wallpaper.getHeight());
            int w = Math.round(canvas.getWidth() / scale);
            int h = Math.round(canvas.getHeight() / scale);
            int left = (wallpaper.getWidth() - w) / 2;
            int top = (wallpaper.getHeight() - h) / 2;
            canvas.drawBitmap(wallpaper, new Rect(left, top, left + w, top + h), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
        if (gifFrame != null && gifSize > 0) {
            canvas.drawBitmap(gifFrame, null, new Rect(gifX, gifY, gifX + gifSize, gifY + gifSize), null);
        }
    }

    /** Shows the next GIF frame on the surface and schedules the one after it. */
    @Override
    public final void run() {
        handler.removeCallbacks(this);
        long delay = 0;
        if (gif != null) {
            gif.advance();
            gifFrame = gif.getNextFrame();
            delay = Math.max(gif.getNextDelay(), 20);
        }
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            try {
                draw(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        if (visible && delay > 0) {
            handler.postDelayed(this, delay);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            loadTheme();
            run();
        } else {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        if (visible) {
            run();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        visible = false;
        handler.removeCallbacks(this);
        super.onSurfaceDestroyed(holder);
    }
}
