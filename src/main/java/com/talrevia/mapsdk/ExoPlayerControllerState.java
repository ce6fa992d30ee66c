/*
 * One state in a player state machine, where each call returns the state object to move to. play
 * and pause first ensure the player exists, drive ExoPlayer, post a screen task and a position
 * task to main-thread handlers, and return a new state built from the same source, player and
 * handler.
 */
package com.talrevia.mapsdk;

public final class ExoPlayerControllerState extends MediaPlaybackState {
    public ExoPlayerControllerState(PlayerResourceBuilder playerResourceBuilder, PlaybackState2 playbackState2, MapViewHandler worker) {
        super(playerResourceBuilder, playbackState2, worker);
    }

    @Override
    public final PlayerState play() {
        // This runs before exoPlayer is touched in each transition.
        this.player.ensurePlayer();
        this.player.exoPlayer.play();
        ScreenHolder screenHolder = this.player.screenHolder;
        screenHolder.mainHandler.post(new ScreenDisplayTask(screenHolder));
        int position = getPosition();
        // The position is read now and handed to the task, which runs later on the main thread.
        this.handler.mainHandler.post(new PlayingPositionTask(this.handler, position, 1));
        return new PlaybackState3(this.source, this.player, this.handler);
    }

    @Override
    public final PlayerState asPlayable() {
        // Returns itself rather than building a new state.
        return this;
    }

    @Override
    public final PlayerState pause() {
        this.player.ensurePlayer();
        this.player.exoPlayer.pause();
        ScreenHolder screenHolder = this.player.screenHolder;
        screenHolder.mainHandler.post(new KeepScreenOffRunnable(screenHolder));
        int position = getPosition();
        this.handler.mainHandler.post(new PausedPositionTask(this.handler, position));
        return new PreparedPlaybackState(this.source, this.player, this.handler);
    }

    @Override
    public final PlayerState saveState() {
        int position = getPosition();
        // Posts the current position as a paused position before the base class saves state.
        this.handler.mainHandler.post(new PausedPositionTask(this.handler, position));
        return super.saveState();
    }
}
