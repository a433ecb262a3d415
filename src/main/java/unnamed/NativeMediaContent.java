package unnamed;

/** The media of a native ad: a video, or a main image reached through its delegate. */
public final class NativeMediaContent {
    public final MediaContentDelegate delegate;
    private final boolean videoContent;

    public NativeMediaContent(MediaContentDelegate delegate, boolean videoContent) {
        this.delegate = delegate;
        this.videoContent = videoContent;
    }

    public boolean hasVideoContent() {
        return videoContent;
    }
}
