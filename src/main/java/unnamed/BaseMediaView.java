/*
 * A FrameLayout holding one ImageView that fills it. setMediaContent stores the content and shows
 * its main image, which is unwrapped from the remote delegate. For video content, for no content
 * or when the delegate fails, it clears the image.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Shows a native ad's main image. */
public class BaseMediaView extends FrameLayout {
    public final ImageView imageView;
    public NativeMediaContent mediaContent;

    public BaseMediaView(Context context) {
        super(context);
        imageView = new ImageView(context);
        // MATCH_PARENT in both directions makes the image cover the whole view.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setMediaContent(NativeMediaContent mediaContent) {
        this.mediaContent = mediaContent;
        Drawable image = null;
        // Null content or content with video leaves image null, so the view is cleared.
        if (mediaContent != null && !mediaContent.hasVideoContent()) {
            try {
                WrappedObject wrapped = mediaContent.delegate.getMainImage();
                // A null wrapper from the delegate also yields no image.
                image = wrapped == null ? null : (Drawable) ObjectHolder.unwrap(wrapped);
            } catch (RemoteException e) {
                // A RemoteException is only logged, and the view ends up showing no image.
                AdLog.error("", e);
            }
        }
        // This runs on every path and replaces any earlier image.
        imageView.setImageDrawable(image);
    }
}
