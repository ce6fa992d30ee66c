package com.talrevia.mapsdk;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class CueOutputForwarder
    implements TextOutput {

  /**
   * The CueGroup overload goes to DownloadHelper.a.
   */
  @Override
  public void onCues(CueGroup cues) {
        DownloadHelper.a(cues);
  }

  /**
   * The list overload delegates to CueListDefaults and passes this output along.
   */
  @Override
  public void onCues(List cues) {
        CueListDefaults.onCues(this, cues);
  }
}
