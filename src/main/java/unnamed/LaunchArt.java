package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Launch art decoding. */
public final class LaunchArt {
    private LaunchArt() {
    }

    /**
     * Decodes the launch art from the package's resources, at half size on a low-RAM device or
     * one with under 2 GiB; null when the package has no art or it does not decode.
     */
    public static Bitmap decode(Resources resources, String packageName, boolean lowRam, long totalMemory) {
        int id = resources.getIdentifier("launch_screen_art_placeholder", "drawable", packageName);
        if (id == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = lowRam || (totalMemory > 0 && totalMemory < (2L << 30)) ? 2 : 1;
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
