/*
 * Groups the views of the picker screen, so the activity reaches all of them through one object.
 */
package app.data;

import android.view.View;

/**
 * Views of the animation/wallpaper picker (AnimationSelectedActivity).
 */
public final class ActivityAnimationSelectedBinding {
    public final View contentLayout;
    public final View topBar;
    public final View backButton;
    public final View recyclerView;
    public final View titleText;

    public ActivityAnimationSelectedBinding(View root, View topBar, View backButton, View recyclerView, View titleText) {
        // The root view passed in is kept under the name contentLayout.
        this.contentLayout = root;
        this.topBar = topBar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
