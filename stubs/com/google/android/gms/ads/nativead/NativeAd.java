// Stands in for Google Mobile Ads' NativeAd (ad network code, not rebuilt): it holds its media content.
package com.google.android.gms.ads.nativead;

import unnamed.NativeMediaContent;

public class NativeAd {
    private final NativeMediaContent mediaContent;

    public NativeAd(NativeMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    /** The ad's media content. */
    public NativeMediaContent h() {
        return mediaContent;
    }
}
