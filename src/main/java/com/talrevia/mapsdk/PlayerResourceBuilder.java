/*
 * Collects what one video player needs and turns it into a PlaybackState in build. build requires
 * callback to be set first. It then creates an ExoPlayer with the media source factory made in the
 * constructor, loads the media item paused, attaches the texture view, and passes on the settings
 * value as a Long.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class PlayerResourceBuilder {
	/**
	 * Starts null and must be assigned before build, or build throws IllegalStateException.
	 */
	public PlayerResourceCallback callback = null;
	public final Context context;
	public final DefaultMediaSourceFactory mediaSourceFactory;
	public final TextureView textureView;
	public final PlaybackCallback listener;
	public final MediaItem mediaItem;
	public final PlayerSettings settings;

	public PlayerResourceBuilder(Context context, TextureView textureView, PlaybackCallback listener, MediaItem mediaItem, PlayerSettings settings) {
		this.context = context;
		mediaSourceFactory = new DefaultMediaSourceFactory(context);
		this.textureView = textureView;
		this.listener = listener;
		this.mediaItem = mediaItem;
		this.settings = settings;
	}

	/**
	 * Each call creates a separate ExoPlayer, so calling it twice yields two players for the same
	 * view.
	 */
	public final PlaybackState build() {
		Long value;
		if(callback == null) {
			throw new IllegalStateException("PlayerResourceBuilderImpl.registerCallback must be called.");
		}

		ExoPlayer.Builder nBuilder = new ExoPlayer.Builder(context);
		nBuilder.setMediaSourceFactory(mediaSourceFactory);
		ExoPlayer exoPlayer = nBuilder.build();
		exoPlayer.setMediaItem(mediaItem);
		// The player stays paused until play-when-ready is changed; build itself never calls
		// prepare.
		exoPlayer.setPlayWhenReady(false);
		TextureView textureView = this.textureView;
		exoPlayer.setVideoTextureView(textureView);
		// Null settings give a null value; otherwise settings.value must be a Long, or the cast
		// throws ClassCastException.
		if(settings != null) {
			value = (Long) settings.value;
		} else {
			value = null;
		}
		return new PlaybackState(exoPlayer, listener, value, callback);
	}
}
