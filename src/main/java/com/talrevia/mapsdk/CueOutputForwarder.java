package com.talrevia.mapsdk;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class CueOutputForwarder
    implements TextOutput {

  /**
   * The CueGroup overload drops the cues (DownloadHelper's text output).
   */
  @Override
  public void onCues(CueGroup cues) {
  }

  /**
   * The list overload is the TextOutput default.
   */
  @Override
  public void onCues(List cues) {
        TextOutput.super.onCues(cues);
  }
}
