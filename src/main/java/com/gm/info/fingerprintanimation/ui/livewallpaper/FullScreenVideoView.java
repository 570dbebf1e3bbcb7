/*
 * Overrides the measured size with the values the parent passed in, so the view fills its given
 * area instead of the box VideoView measures from the video's aspect ratio.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
