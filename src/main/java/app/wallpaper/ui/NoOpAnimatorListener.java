/*
 * Animator listener that keeps AnimatorListenerAdapter's empty callbacks, so it ignores every
 * animation event.
 */
package app.wallpaper.ui;

import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
}
