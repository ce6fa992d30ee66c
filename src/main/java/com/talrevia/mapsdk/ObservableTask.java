/*
 * A playback state whose play method starts the player, posts overlay and marker updates, and
 * returns a new PlaybackState3 built from the same source, player and handler.
 */
package com.talrevia.mapsdk;

public final class ObservableTask extends MediaPlaybackState {

    public ObservableTask(PlayerResourceBuilder source, PlaybackState2 player, MapViewHandler handler) {
        super(source, player, handler);
    }

    @Override
    public final PlayerState getPlayerState() {return this;}

    @Override
    public final PlayerState play() {
        // prepare runs before play on the underlying player; the overlay task and the marker task
        // are posted to their handlers and run later on those handlers' threads.
        PlaybackState2 resumePlayer = this.player;
        resumePlayer.prepare();
        resumePlayer.player.play();
        VideoLoadingOverlay videoLoading = resumePlayer.loadingOverlay;
        videoLoading.mainHandler.post(new ScreenDisplayTask(videoLoading));
        // The position is read once here and captured by the marker task, so the task uses the
        // value from the moment play was called.
        int position = getPosition();
        MapViewHandler updaterHandler = this.handler;
        updaterHandler.uiHandler.post(new MarkerUpdateTask(updaterHandler, position));
        return new PlaybackState3(this.source, resumePlayer, updaterHandler);
    }

}
