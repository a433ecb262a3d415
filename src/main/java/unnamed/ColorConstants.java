/*
 * Holds UNSET, zero; loading the class also calls ColorValues and StyleValues.
 */
package unnamed;

public abstract class ColorConstants {
    public static final int UNSET;

    static {
        UNSET = 0;
        ColorValues.fromArgb(4284900966L);
        StyleValues.create(0.0F, 3);
    }
}
