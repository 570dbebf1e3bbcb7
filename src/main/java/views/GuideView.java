/*
 * The constructor builds the white text box. Each layout pass then locates the target in window
 * coordinates, stores it as the hole rectangle and places the box. Each draw paints the dim over
 * the whole view before erasing that rectangle.
 */
package views;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-time hint laid over the window: the screen is dimmed except around the target view, and a
 * box with a title and a text sits below it (above it when the target is in the lower half). A
 * touch anywhere removes the hint.
 */
public class GuideView extends FrameLayout {
    public int gravity;
    public int dismissType;
    public int pointerType;
    public final ImageView target;
    private final TextView titleView;
    private final TextView contentView;
    private final LinearLayout box;
    private final Paint dim = new Paint();
    private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();

    public GuideView(Activity activity, ImageView target) {
        super(activity);
        this.target = target;
        // A FrameLayout skips onDraw unless this is cleared.
        setWillNotDraw(false);
        // Drawing into a software layer lets the CLEAR paint erase this view's own dim pixels, so
        // the target shows through rather than a black hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ARGB black with alpha 0xB3, about 70% opaque.
        dim.setColor(0xB3000000);
        hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels, e.g. 24 px at density 2.
        int pad = (int) (12 * density);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.BLACK);
        contentView = new TextView(activity);
        contentView.setTextColor(Color.DKGRAY);
        box.addView(titleView);
        box.addView(contentView);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void setTitleTextSize(int sp) {
        titleView.setTextSize(sp);
    }

    public void setContentTextSize(int sp) {
        contentView.setTextSize(sp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] at = new int[2];
        int[] own = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(own);
        // Both locations are in window coordinates, so subtracting this view's own gives the
        // target's rect here. For example, a target at y 400 and this view at y 50 give a top of
        // 350.
        targetRect.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        // If the target's centre is above half this view's height, the box starts at the target's
        // bottom; otherwise it ends at the target's top. For example, a height of 1000 and a
        // centre of 300 put the box below.
        int boxTop = targetRect.centerY() < (bottom - top) / 2f ? (int) targetRect.bottom : (int) targetRect.top - box.getMeasuredHeight();
        box.layout(0, Math.max(0, boxTop), right - left, Math.max(0, boxTop) + box.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        canvas.drawRect(targetRect, hole);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Every touch is consumed, so views under the hint never receive it; only lifting a finger
        // removes the hint.
        return true;
    }
}
