/*
 * Tracks key-frame and timing state for video samples and writes sample metadata to a FrameSink.
 * checkNalHeader finds the header byte while seekingKeyFrame is set, carrying the position across
 * calls. outputSample then emits metadata from the frame time, the key-frame flag and a duration
 * measured from lastTimeUs.
 */
package unnamed;

public final class SampleTimestampTracker {
    public final FrameSink output;

    public long frameTimeUs;
    public boolean hasPendingFrame;
    public boolean keyFrame;

    public int lastNalType;
    public long lastTimeUs;

    public int remainingBytes;
    public boolean seekingKeyFrame;

    public SampleTimestampTracker(FrameSink output) {
        this.output = output;
    }

    public final void checkNalHeader(int offsetToNalHeader, int bytesAvailable, byte[] data) {
        if (this.seekingKeyFrame) {
            int bytesSkipped = this.remainingBytes;
            // remainingBytes carries bytes counted in earlier calls. With offset 10 and nothing
            // carried, the header is at index 11.
            int headerIndex = (offsetToNalHeader + 1) - bytesSkipped;
            if (headerIndex < bytesAvailable) {
                // The top two bits of the header byte decide the key-frame flag.
                this.keyFrame = ((data[headerIndex] & 192) >> 6) == 0;
                this.seekingKeyFrame = false;
                return;
            }
            // The header is not in this chunk, so the unseen part is added to the carry: offset 10
            // with 11 bytes available leaves 1.
            this.remainingBytes = (bytesAvailable - offsetToNalHeader) + bytesSkipped;
        }
    }

    public final void outputSample(int nextNalUnitType, long sampleEndTimeUs, boolean followsEndOfSequence) {
        StateChecks.checkState(this.frameTimeUs != -9223372036854775807L);
        // Metadata is written only after unit type 182, at end of sequence, with a frame pending.
        // The duration is the end time minus lastTimeUs, cast to int.
        if (this.lastNalType == 182 && followsEndOfSequence && this.hasPendingFrame) {
            long frameDurationUs = sampleEndTimeUs - this.lastTimeUs;
            int flags = this.keyFrame ? 1 : 0;
            long j = this.frameTimeUs;
            this.output.writeSampleMetadata(j, flags, (int) frameDurationUs, nextNalUnitType, null);
        }
        if (this.lastNalType != 179) {
            this.lastTimeUs = sampleEndTimeUs;
        }
    }
}
