package unnamed;

/** How often a schema entry may occur. */
public enum FieldSchema {
    OPTIONAL, REQUIRED, REPEATED
}
