package unnamed;

/** Feature-flag defaults of the first release channel. */
public final class PrimaryChannelFlags extends ChannelFlags {
    public PrimaryChannelFlags(int variant) {
        super(variant);
    }
}
