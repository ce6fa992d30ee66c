/*
 * Maps playback times to byte offsets for audio stored in fixed-size blocks, each holding
 * framesPerBlock frames. The constructor derives the block count from the data range and the
 * duration from the total frame count over the sample rate. getSeekPoints rounds a time down to a
 * block and returns one position or a bracketing pair.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.SeekMap;

@Deprecated
public final class ConstantBitrateSeekMap implements SeekMap {

    public final AudioFormatInfo format;

    public final int framesPerBlock;

    public final long dataStartPosition;

    public final long blockCount;

    public final long durationUs;

    public ConstantBitrateSeekMap(AudioFormatInfo audioFormatInfo, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.format = audioFormatInfo;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial block; 10000 data bytes with a blockSize of
        // 1024 give 9 blocks.
        this.blockCount = (dataEndPosition - dataStartPosition) / audioFormatInfo.blockSize;
        // The duration is blockCount * framesPerBlock * 1e6 / sampleRate; 9 blocks of 1024 frames
        // at 44100 Hz give about 208979 us.
        this.durationUs = Util2.scaleLargeTimestamp(this.blockCount * framesPerBlock, 1000000L, audioFormatInfo.sampleRate);
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final SeekMap.a getSeekPoints(long timeUs) {
        AudioFormatInfo audioFormatInfo = this.format;
        // This rounds down to a whole block; at 44100 Hz with 1024 frames per block, 500000 us
        // gives 22050000000 / 1024000000, or block 21.
        long targetBlock = (audioFormatInfo.sampleRate * timeUs) / (this.framesPerBlock * 1000000L);
        long lastBlockIndex = this.blockCount - 1;
        // The result is clamped to the blocks that exist, so times past the end map to the last
        // block.
        long blockIndex = Util2.constrainValue(targetBlock, 0L, lastBlockIndex);
        int blockSize = audioFormatInfo.blockSize;
        long startPosition = this.dataStartPosition;
        long seekTimeUs = Util2.scaleLargeTimestamp(blockIndex * this.framesPerBlock, 1000000L, audioFormatInfo.sampleRate);
        PlaybackPosition playbackPosition = new PlaybackPosition(seekTimeUs, (blockIndex * blockSize) + startPosition);
        // An exact or later hit, or the last block, gives a single point; block 21 starts at about
        // 487619 us, below 500000, so the pair adds block 22 at about 510839 us.
        if (seekTimeUs >= timeUs || blockIndex == lastBlockIndex) {
            return new SeekMap.a(playbackPosition, playbackPosition);
        }
        long nextBlockIndex = blockIndex + 1;
        return new SeekMap.a(playbackPosition, new PlaybackPosition(Util2.scaleLargeTimestamp(nextBlockIndex * this.framesPerBlock, 1000000L, audioFormatInfo.sampleRate), (nextBlockIndex * blockSize) + startPosition));
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
