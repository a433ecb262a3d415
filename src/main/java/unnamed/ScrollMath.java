package unnamed;

public final class ScrollMath {
    private ScrollMath() {
    }

    /**
     * A fling state is the packed container size (width high, height low, float bits); with no room
     * on either axis there is nothing to stretch, so the fling counts as finished.
     */
    public static boolean isFinished(long flingState) {
        return Float.intBitsToFloat((int) (flingState >> 32)) <= 0f
                || Float.intBitsToFloat((int) (flingState & 0xffffffffL)) <= 0f;
    }
}
