package unnamed;

/** Feature-flag defaults of a release channel; variant tells the channels apart. */
public class ChannelFlags {
    public final int variant;

    public ChannelFlags(int variant) {
        this.variant = variant;
    }
}
