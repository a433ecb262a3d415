package unnamed;

/** Maps an offset in the original text to one in the transformed (shown) text. */
public interface OffsetMapper {
    int map(int offset);
}
