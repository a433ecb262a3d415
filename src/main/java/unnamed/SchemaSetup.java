/*
 * Adds schema entries for one name to a SchemaBuilder, choosing among fixed sequences of builder
 * calls by the kind number given at construction. Invoked as a one-argument function with the
 * builder, it runs the sequence for its kind and returns Unit. Every call in a sequence receives
 * the same name, so kinds with several calls add several entries under that one name. Kinds
 * outside 0 to 28 fall to the default sequence.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SchemaSetup implements Function1 {
    /**
     * Selects the sequence in invoke; it is not range-checked, so any unlisted value runs the
     * default case.
     */
    public final int kind;
    public final String name;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SchemaBuilder builder = (SchemaBuilder) obj;
        switch (kind) {
            case 0:
                builder.addField(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kinds 1, 2, 5, 6 and 25 share one body: a single addField call with one OPTIONAL
            // marker.
            case 1:
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 2:
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kinds 3, 4, 7, 8, 9 and 10 share the addOptional counterpart, also with one OPTIONAL
            // marker.
            case 3:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 4:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 5:
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 6:
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 7:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 8:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 9:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 10:
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kinds 0, 11 and 15 differ only in how many OPTIONAL markers a single addField call
            // receives: two, three and four.
            case 11:
                builder.addField(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kinds 12, 13, 16 and 18 make two addField calls and then one addOptional marked
            // REQUIRED; only that REQUIRED marker separates them from the default sequence.
            case 12:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 13:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            // Kinds 14, 17, 23 and 24 finish by setting the builder's data type to BOOLEAN after
            // their addField calls, so the type is set on the builder rather than passed with the
            // name.
            case 14:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 15:
                builder.addField(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 16:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 17:
                builder.addField(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                builder.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 18:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            // Kinds 19 to 21 are the only ones that pass REPEATED, paired with OPTIONAL for kinds
            // 19 and 21.
            case 19:
                builder.addOptional(name, SchemaFields.OPTIONAL, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            case 20:
                builder.addOptional(name, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            case 21:
                builder.addField(name, SchemaFields.OPTIONAL, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            // Kind 22 makes a single addOptional call marked REQUIRED, with no addField before it.
            case 22:
                builder.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 23:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 24:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 25:
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kind 26 is the addOptional counterpart of kind 0, with two OPTIONAL markers in one
            // call.
            case 26:
                builder.addOptional(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Kind 27 makes two separate single-marker addField calls, where kind 0 puts two
            // markers into one call.
            case 27:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 28:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Any other kind, negative values included, runs two addField calls and one
            // addOptional, all marked OPTIONAL.
            default:
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addField(name, SchemaFields.OPTIONAL);
                builder.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores name and kind without validation, so whatever name is given here is handed as is to
     * every builder call.
     */
    public SchemaSetup(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }
}
