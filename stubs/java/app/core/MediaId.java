// Stand-in: media3 MediaSource.MediaPeriodId, for running under Robolectric.
package app.core;

public final class MediaId {
    public final Object periodUid;

    public MediaId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
