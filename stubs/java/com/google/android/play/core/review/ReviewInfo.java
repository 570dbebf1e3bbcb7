// Stand-in: Play In-App Review ReviewInfo, for running under Robolectric.
package com.google.android.play.core.review;

public final class ReviewInfo {
    final String packageName;

    ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
