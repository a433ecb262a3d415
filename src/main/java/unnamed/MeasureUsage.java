package unnamed;

/**
 * Tells whether this layout is being measured, and from which block.
 */
public enum MeasureUsage {

    /*
     * this layout is being measured in a measure block.
     */
    InMeasureBlock,

    /*
     * this layout is being measured in a layout block
     */
    InLayoutBlock,

    /*
     * this layout is not being measured (yet)
     */
    NotUsed
}
