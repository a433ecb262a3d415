/*
 * Tests the sample-writing helpers through a FrameSink that logs time, flags, size and offset as
 * text. SampleTimingState flushes a pending sample span. SampleTimestampTracker finds the
 * key-frame flag across buffer boundaries and writes frames. MetadataSampleFormat's hash and
 * equality are also checked.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MediaSamplesTest {
    private final List<String> written = new ArrayList<>();
    /**
     * The encryption data is ignored, so each log entry holds only the four other values.
     */
    private final FrameSink sink = (timeUs, flags, size, offset, encryptionData) -> written.add(timeUs + "/" + flags + "/" + size + "/" + offset);

    @Test
    public void timingStateWritesThePendingSpanOnlyOnceStarted() {
        SampleTimingState state = new SampleTimingState(sink);
        state.startUs = -9223372036854775807L;
        // With this startUs, the flush writes nothing.
        state.flushSample(7);
        state.startUs = 40;
        state.baseUs = 100;
        state.positionUs = 100;
        state.flushSample(7);
        state.positionUs = 350;
        state.isSync = true;
        // Only this third flush writes: time 40, flag 1, size 350 - 100 = 250, offset 7.
        state.flushSample(7);
        assertEquals(List.of("40/1/250/7"), written);
    }

    @Test
    public void trackerFindsTheKeyFrameFlagAcrossBuffersAndWritesAfterEndOfSequence() {
        SampleTimestampTracker tracker = new SampleTimestampTracker(sink);
        tracker.seekingKeyFrame = true;
        // Offsets 4 to 5 leave the header one byte short, so remainingBytes is 1.
        tracker.checkNalHeader(4, 5, new byte[5]);
        assertEquals(1, tracker.remainingBytes);
        // The next buffer supplies the missing byte. With 0x40, keyFrame stays false and the
        // search ends.
        tracker.checkNalHeader(0, 2, new byte[] {(byte) 0x40, 0});
        assertFalse(tracker.keyFrame);
        assertFalse(tracker.seekingKeyFrame);
        tracker.keyFrame = true;
        tracker.frameTimeUs = 1000;
        tracker.lastNalType = 182;
        tracker.hasPendingFrame = true;
        tracker.lastTimeUs = 500;
        // This writes the pending frame at time 1000 with size 1500 - 500 = 1000 and flag 1. The
        // next call writes nothing but still moves lastTimeUs to 2500.
        tracker.outputSample(9, 1500, true);
        tracker.outputSample(9, 2500, false);
        assertEquals(List.of("1000/1/1000/9"), written);
        assertEquals(2500, tracker.lastTimeUs);
        tracker.frameTimeUs = -9223372036854775807L;
        try {
            // With frameTimeUs set to this value, writing a sample throws IllegalStateException.
            tracker.outputSample(9, 3000, true);
            throw new AssertionError();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void metadataFormatKeepsItsHash() {
        MetadataSampleFormat format = new MetadataSampleFormat();
        format.hash = 31;
        // hashCode returns the stored hash field.
        assertEquals(31, format.hashCode());
        assertTrue(format.equals(format));
        assertFalse(format.equals("x"));
    }
}
