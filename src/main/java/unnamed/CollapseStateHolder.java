package unnamed;

/** Holds how far a collapsible part is open, from 0 (closed) to 1. */
public final class CollapseStateHolder {
    public final Fraction fraction = new Fraction();

    public static final class Fraction {
        public float value;

        public Object read() {
            return value;
        }
    }
}
