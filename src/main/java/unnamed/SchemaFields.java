/*
 * Exposes the three FieldSchema constants as static fields of a class that cannot be instantiated.
 */
package unnamed;

public final class SchemaFields {
    public static final FieldSchema OPTIONAL = FieldSchema.OPTIONAL;
    public static final FieldSchema REQUIRED = FieldSchema.REQUIRED;
    public static final FieldSchema REPEATED = FieldSchema.REPEATED;

    private SchemaFields() {
    }
}
