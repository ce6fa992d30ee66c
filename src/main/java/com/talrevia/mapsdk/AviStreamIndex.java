/*
 * Chunk index for one AVI stream: it derives the stream's chunk tags from the stream type and
 * track index, keeps chunk file positions and timestamps in parallel arrays, and maps a seek time
 * to the nearest indexed chunks. getSeekPoints converts time to timestamp units and builds its
 * points through getSeekPoint.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * AVI 스트림 하나의 청크 인덱스.
 */
@Deprecated
public final class AviStreamIndex {

  private static final int INITIAL_SIZE = 512;

  public final TrackOutput trackOutput;


  public final int streamTag;


  public final int secondaryTag;
  public final long durationUs;
  public final int timescale;
  public long[] positions;
  public int[] timestamps;
  public int lastIndex;


  public int keyframeCount;


  public int chunkCount;


  public int bytesWritten;


  public int writeIndex;


  public AviStreamIndex(int trackIndex, int streamType, long durationUs, int timescale, TrackOutput output) {
    // Only stream types 1 and 2 pass; any other value makes checkArgument throw
    // IllegalArgumentException.
    Assertions.checkArgument(streamType == 1 || streamType == 2);
    this.durationUs = durationUs;
    this.timescale = timescale;
    trackOutput = output;

    int base = streamType == 2 ? 1667497984 : 1651965952;
    // The two decimal digits of the track index as ASCII characters, units digit in the higher byte.
    int offset = ((trackIndex % 10 + '0') << 8) | (trackIndex / 10 + '0');
    // Example: track 3 gives offset ('3' << 8) | '0' = 0x3330, which is ORed into the base tag;
    // indices 0 to 99 yield two digit characters.
    streamTag = base | offset;
    // Only type 2 streams get a second tag; type 1 streams store -1.
    secondaryTag = streamType == 2 ? offset | 0x6264_0000 : -1;
    // Both arrays start with room for 512 entries, and entry i of each describes the same chunk.
    positions = new long[INITIAL_SIZE];
    timestamps = new int[INITIAL_SIZE];
  }


  public final SeekPoint getSeekPoint(int position) {
    // Integer division runs before the multiply: durationUs 1,000,000 and timescale 25 give 40,000
    // us per unit, so timestamp 10 maps to 400,000 us.
    return new SeekPoint(durationUs * 1 / timescale * timestamps[position], positions[position]);
  }


  public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
    int timestamp = (int) (timeUs / (durationUs * 1 / timescale));
    int floorIndex = Util.binarySearchFloor(timestamps, timestamp, true, true);
    // An exact hit returns that chunk as both ends of the seek range.
    if (timestamps[floorIndex] == timestamp) {
      SeekPoint position = getSeekPoint(floorIndex);
      return new SeekMap.SeekPoints(position, position);
    } else {
      SeekPoint floorPosition = getSeekPoint(floorIndex);
      int ceilingIndex = floorIndex + 1;
      // Otherwise the next entry is the upper point, unless its index reaches the array capacity,
      // in which case the floor point is returned twice.
      return ceilingIndex < positions.length ? new SeekMap.SeekPoints(floorPosition, getSeekPoint(ceilingIndex)) : new SeekMap.SeekPoints(floorPosition, floorPosition);
    }
  }
}
