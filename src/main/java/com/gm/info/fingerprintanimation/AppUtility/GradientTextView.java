/*
 * A TextView whose text paint gets a linear gradient shader, rebuilt whenever a layout pass
 * changes its bounds; colors and gradient span come from XML attributes.
 */
package com.gm.info.fingerprintanimation.AppUtility;

import com.gm.info.fingerprintanimation.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class GradientTextView extends TextView {
    public int startColor;
    public int endColor;
    public boolean useFullGradient;

    public GradientTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.startColor = Color.BLUE;
        this.endColor = Color.GREEN;
        if (attributeSet != null) {
            // Styleable index 1 sets useFullGradient, 0 startColor and 2 endColor; without an
            // attribute set the blue/green defaults stay and useFullGradient stays false.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView);
            this.useFullGradient = attributes.getBoolean(1, false);
            this.startColor = attributes.getColor(0, this.startColor);
            this.endColor = attributes.getColor(2, this.endColor);
            attributes.recycle();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient runs from endColor at the origin to startColor, either diagonally to
        // (width, height) or down one line height, where CLAMP makes every later line startColor.
        if (changed) {
            getPaint().measureText(getText().toString());
            if (this.useFullGradient) {
                getPaint().setShader(new LinearGradient(0.0f, 0.0f, getWidth(), getHeight(), this.endColor, this.startColor, Shader.TileMode.CLAMP));
            } else {
                getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getLineHeight(), this.endColor, this.startColor, Shader.TileMode.CLAMP));
            }
        }
    }
}
