package unnamed;

/** One entry of a sample's metadata. */
public interface MetadataEntry {
}
