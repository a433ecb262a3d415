/*
 * Fluent builder that records a MIME type and puts it into a new MediaFormat on each build.
 */
package unnamed;

import android.media.MediaFormat;

/** Builds the media format of a sample stream. */
public final class FormatBuilder {
    private String mimeType;

    public FormatBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public MediaFormat build() {
        MediaFormat format = new MediaFormat();
        // Only the MIME key is set, so the format carries no other properties.
        format.setString(MediaFormat.KEY_MIME, mimeType);
        return format;
    }
}
