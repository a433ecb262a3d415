/*
 * Position-based sample reading: availability checks, plain and flagged reads, skipping and
 * flushing.
 */
package unnamed;

public interface SampleSource {
    boolean readSample(long positionUs, SampleBuffer buffer);

    void flush();

    boolean isSampleAvailable(long positionUs);

    boolean readSampleWithFlags(long positionUs, SampleBuffer buffer, int flags);

    boolean skipTo(long positionUs);
}
