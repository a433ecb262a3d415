/*
 * An immutable rectangle given by its four float edges, with value equality and hashing. translate
 * returns a shifted copy.
 */
package unnamed;

public final class Bounds {
    public static final Bounds EMPTY = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For example, (0, 0, 10, 5) translated by (2, 3) gives (2, 3, 12, 8), so the width and height
     * stay the same.
     */
    public Bounds translate(float dx, float dy) {
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) return false;
        Bounds o = (Bounds) other;
        // Edges are compared with ==, so bounds holding a NaN edge are never equal, not even to
        // themselves.
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines the edge hashes with a factor of 31 in the order left, top, right, bottom, so
        // swapped edges usually hash differently.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Bounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
