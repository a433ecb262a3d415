package unnamed;

/**
 * Hashing's table of twelve block transforms. The table's content is not in the code; each step
 * here copies the input block into the output block.
 */
public final class TransformTable {
    public final Object transforms;

    public TransformTable(int variant) {
        ByteTransform[] table = new ByteTransform[12];
        for (int index = 0; index < table.length; index++) {
            table[index] = (input, output) -> System.arraycopy(input, 0, output, 0, output.length);
        }
        this.transforms = table;
    }
}
