package unnamed;

/** The buffer that a SampleSource reads one sample into. */
public final class SampleBuffer {
}
