package unnamed;

/** The extensions a parse may recognise; the messages here declare none. */
public final class ExtensionLookup {
}
