package unnamed;

/** Alignment lines of a node; refreshed through their owner unless busy. */
public final class AlignmentLinesState {
    public final ValueState<Boolean> busy = new ValueState<>(Boolean.FALSE);
    public AlignmentLinesOwner linesOwner;
}
