/*
 * Mutable timing and flag fields for one sample stream, plus the FrameSink it reports to.
 * flushSample emits the metadata of the pending sample.
 */
package unnamed;

public final class SampleTimingState {

    public final FrameSink sink;

    public long startUs;
    public long baseUs;
    public long positionUs;
    public boolean isPaused;
    public boolean isSync;
    public boolean isFlushed;
    public boolean isEnabled;
    public boolean isSilent;
    public boolean isCompleted;
    public boolean hasPending;
    public int sequence;
    public long bytesSent;

    public SampleTimingState(FrameSink sink) {
        this.sink = sink;
    }

    public final void flushSample(int size) {
        long position;
        long flags;
        position = this.startUs;
        // Nothing is written when startUs equals the constant checked here or when positionUs
        // equals baseUs. For example, baseUs 1000 and positionUs 1500 pass 500 as the third
        // argument and size as the fourth. The difference is cast to int.
        if (position != -9223372036854775807L && this.positionUs != (flags = this.baseUs)) {
            // report the pending sample, sized from baseUs up to positionUs
            int isSyncFlag = this.isSync ? 1 : 0;
            sink.writeSampleMetadata(position, isSyncFlag, (int) (this.positionUs - flags), size, null);
        }
    }
}
