// Stand-in: media3 ExoPlayer's internal audio listener (owner of the renderer events), for running under Robolectric.
package app.core;

public final class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }

    public static final class Player {
        public final EventCollector eventCollector = new EventCollector();
    }
}
