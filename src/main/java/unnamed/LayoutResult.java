package unnamed;

/** A text layout: the box of each character offset. */
public final class LayoutResult {
    public final Text text;

    public LayoutResult(Text text) {
        this.text = text;
    }

    public interface Text {
        Bounds boxAt(int offset);
    }
}
