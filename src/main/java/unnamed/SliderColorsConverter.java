package unnamed;

/**
 * The converter named in the slider's colors property type.
 */
public final class SliderColorsConverter {
    public static final SliderColorsConverter INSTANCE = new SliderColorsConverter();

    private SliderColorsConverter() {
    }
}
