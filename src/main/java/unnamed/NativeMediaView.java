/*
 * Media view for a React Native native ad. Given a response id, it finds the loaded ad through the
 * Google Mobile Ads native module. For a still image, it caps the pixel size of the main image,
 * then hands the media content to the view. Capping reads the bitmap's size and bytes per pixel,
 * asks ImageSizing.cappedSize for a smaller size, and replaces the ad's main image with a rescaled
 * copy. Each requestLayout call also posts layoutRunnable to run later on the view's message
 * queue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.react.bridge.ReactContext;
import com.google.android.gms.ads.nativead.NativeAd;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsNativeModule;

import kotlin.Pair;

public final class NativeMediaView extends BaseMediaView {

    public final ReactContext reactContext;

    public NativeMediaView(ViewReactContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Maps a Bitmap.Config name to bytes per pixel: RGB_565 gives 2 and RGBA_F16 gives 8. Null and
     * any other name, including ARGB_8888 and HARDWARE, count as 4.
     */
    public static int bytesPerPixel(String config) {
        if (config == null) return 4;
        switch (config) {
            case "ALPHA_8":
                return 1;
            case "RGB_565":
            case "ARGB_4444":
                return 2;
            case "RGBA_F16":
                return 8;
            default:
                return 4;
        }
    }

    public final IndexedRunnable layoutRunnable = new IndexedRunnable(this, 29);

    @Override
    public final void requestLayout() {
        super.requestLayout();
        // Posting after super.requestLayout queues layoutRunnable to run after the current call
        // returns, not inside it.
        post(layoutRunnable);
    }

    public final void setResizeMode(String resizeMode) {
        // Null, or any value other than cover, contain or stretch, leaves the current scale type
        // unchanged.
        if (resizeMode == null) return;
        switch (resizeMode) {
            case "cover":
                setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case "contain":
                setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case "stretch":
                setImageScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }
    }

    public final void setResponseId(String responseId) {
        ReactNativeGoogleMobileAdsNativeModule module = this.reactContext.getNativeModule(ReactNativeGoogleMobileAdsNativeModule.class);
        if (module != null) {
            // A null id is looked up as an empty string. If the module or the ad is missing,
            // nothing on the view changes.
            NativeAd nativeAd = module.getNativeAd(responseId == null ? "" : responseId);
            if (nativeAd != null) {
                NativeMediaContent mediaContent = nativeAd.h();
                if (mediaContent != null) {
                    MediaContentDelegate image = mediaContent.delegate;
                    // Only media without video content has its main image capped.
                    if (!mediaContent.hasVideoContent()) {
                        Drawable drawableFromProxy;
                        try {
                            WrappedObject remoteDrawable = image.getMainImage();
                            if (remoteDrawable != null) {
                                drawableFromProxy = (Drawable) ObjectHolder.unwrap(remoteDrawable);
                            } else {
                                drawableFromProxy = null;
                            }
                        } catch (RemoteException e) {
                            // A remote failure is logged and treated as having no image.
                            AdLog.error("", e);
                            drawableFromProxy = null;
                        }
                        Drawable drawable = drawableFromProxy;
                        if (drawable != null) {
                            // Only BitmapDrawable images can be capped. Other drawables are logged
                            // and left as they are.
                            if (!(drawable instanceof BitmapDrawable)) {
                                Log.w("RNGMAMediaView", "native main image is a " + drawable.getClass().getSimpleName() + ", not capped");
                            } else {
                                try {
                                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                    if (bitmap != null) {
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                                        String configName = bitmapConfig != null ? bitmapConfig.name() : null;
                                        int bytesPerPixel = bytesPerPixel(configName);
                                        // A null result leaves the image unchanged. Otherwise,
                                        // first is the new width and second is the new height.
                                        Pair<Integer, Integer> scaledSize = ImageSizing.cappedSize(width, height, bytesPerPixel);
                                        if (scaledSize != null) {
                                            Bitmap.Config bmp2Config = bitmap.getConfig();
                                            // Hardware bitmaps are copied to ARGB_8888 before scaling
                                            Bitmap source = Equality.areEqual(bmp2Config != null ? bmp2Config.name() : null, "HARDWARE") ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
                                            Bitmap scaledBmp = Bitmap.createScaledBitmap(source, scaledSize.getFirst().intValue(), scaledSize.getSecond().intValue(), true);
                                            // The rescaled bitmap is wrapped with this view's
                                            // resources and written back into the ad as its main
                                            // image.
                                            Drawable newPerformance = new BitmapDrawable(this.getResources(), scaledBmp);

                                            try {
                                                image.setMainImage(new ObjectHolder(newPerformance));
                                            } catch (RemoteException e) {
                                                AdLog.error("", e);
                                            }
                                        }
                                    }
                                } catch (RuntimeException | OutOfMemoryError e) {
                                    // Copy or scale failures, including running out of memory,
                                    // keep the original image and only log a warning.
                                    Log.w("RNGMAMediaView", "native main image could not be capped", e);
                                }
                            }
                        }
                    }
                }
                // Runs whenever the ad was found, whether or not capping happened.
                this.setMediaContent(nativeAd.h());
                this.requestLayout();
            }
        }
    }
}
