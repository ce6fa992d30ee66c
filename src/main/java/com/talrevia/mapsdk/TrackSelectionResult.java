package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class TrackSelectionResult {

  /** The number of renderers to which tracks are selected. */
  public final int rendererCount;
  /** The track groups mapped by the selection. */
  public final Tracks trackGroups;
  /**
   * A configuration for each renderer. A null entry indicates the renderer should be disabled.
   */
  public final FlagValue[] rendererConfigurations;
  /** A {@link ExoTrackSelection} for each renderer. A null entry indicates no selection. */
  public final ExoTrackSelection[] trackSelections;
  /** The mapped track info of the selection, if any. */
  @Nullable
  public final MappingTrackSelector.MappedTrackInfo info;

  /**
   * @param rendererConfigurations A configuration for each renderer. A null entry indicates the
   *     renderer should be disabled.
   * @param trackSelections A {@link ExoTrackSelection} for each renderer. A null entry indicates no
   *     selection.
   * @param trackGroups The track groups mapped by the selection.
   * @param info The mapped track info of the selection, if any.
   */
  public TrackSelectionResult(
      FlagValue[] rendererConfigurations,
      ExoTrackSelection[] trackSelections,
      Tracks trackGroups,
      @Nullable MappingTrackSelector.MappedTrackInfo info) {
    this.rendererConfigurations = rendererConfigurations;
    // trackSelections is cloned, but rendererConfigurations is shared, so later writes to the
    // caller's array show up here.
    this.trackSelections = trackSelections.clone();
    this.trackGroups = trackGroups;
    this.info = info;
    // The count comes from the configurations alone. trackSelections must be at least as long, or
    // lookups by index throw.
    rendererCount = rendererConfigurations.length;
  }

  /**
   * Returns whether the renderer is enabled in this track selection.
   *
   * @param index The renderer index.
   * @return Whether the renderer is enabled.
   */
  public final boolean isRendererEnabled(int index) {
    // index must lie in 0..rendererCount-1, or an ArrayIndexOutOfBoundsException is thrown.
    return rendererConfigurations[index] != null;
  }

  /**
   * Returns whether this selection is equivalent to {@code other} for the renderer at the specified
   * index.
   *
   * <p>Equivalence exists if both selections have equal configurations and equal selections for
   * the renderer.
   *
   * @param other The other selection to compare. May be null.
   * @param index The index of the renderer.
   * @return True if the selections are equivalent for the renderer. False otherwise.
   */
  public final boolean isEquivalent(@Nullable TrackSelectionResult other, int index) {
    // Both results are indexed at index, so other must also have at least index+1 renderers.
    if (other != null) {
      return Util.areEqual(rendererConfigurations[index], other.rendererConfigurations[index])
          && Util.areEqual(trackSelections[index], other.trackSelections[index]);
    }
    // A null other is never equivalent, even for a disabled renderer.
    return false;
  }
}
