package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds schema entries under one name to a SchemaBuilder. kind picks the combination, and every
 * call within a case reuses the same name.
 */
public final class SchemaSetup implements Function1 {
    public final int kind;
    public final String name;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values 0 to 28 have their own case; 29 and any other value, negative included, use the
        // default.
        switch (kind) {
            // The number of OPTIONAL arguments in one addField call varies by case: two here,
            // three in case 11, four in case 15.
            case 0:
                SchemaBuilder invoke = (SchemaBuilder) obj;
                invoke.addField(name, SchemaFields.OPTIONAL, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Cases 1, 2, 5, 6 and 25 each make the same single addField call with OPTIONAL.
            case 1:
                SchemaBuilder invoke2 = (SchemaBuilder) obj;
                invoke2.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 2:
                SchemaBuilder invoke3 = (SchemaBuilder) obj;
                invoke3.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Cases 3, 4, 7, 8, 9 and 10 each make the same single addOptional call with OPTIONAL.
            case 3:
                SchemaBuilder invoke4 = (SchemaBuilder) obj;
                invoke4.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 4:
                SchemaBuilder invoke5 = (SchemaBuilder) obj;
                invoke5.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 5:
                SchemaBuilder invoke6 = (SchemaBuilder) obj;
                invoke6.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 6:
                SchemaBuilder invoke7 = (SchemaBuilder) obj;
                invoke7.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 7:
                SchemaBuilder invoke8 = (SchemaBuilder) obj;
                invoke8.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 8:
                SchemaBuilder invoke9 = (SchemaBuilder) obj;
                invoke9.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 9:
                SchemaBuilder invoke10 = (SchemaBuilder) obj;
                invoke10.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 10:
                SchemaBuilder invoke11 = (SchemaBuilder) obj;
                invoke11.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 11:
                SchemaBuilder invoke12 = (SchemaBuilder) obj;
                FieldSchema fieldSchema = SchemaFields.OPTIONAL;
                invoke12.addField(name, fieldSchema, fieldSchema, fieldSchema);
                return Unit.INSTANCE;
            // Cases 12, 13, 16 and 18 are identical: two addField calls, then one addOptional with
            // REQUIRED.
            case 12:
                SchemaBuilder invoke13 = (SchemaBuilder) obj;
                invoke13.addField(name, SchemaFields.OPTIONAL);
                invoke13.addField(name, SchemaFields.OPTIONAL);
                invoke13.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 13:
                SchemaBuilder invoke14 = (SchemaBuilder) obj;
                invoke14.addField(name, SchemaFields.OPTIONAL);
                invoke14.addField(name, SchemaFields.OPTIONAL);
                invoke14.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            // Cases 14, 17, 23 and 24 are the only ones that set the data type. Each sets it to
            // BOOLEAN after its fields are added.
            case 14:
                SchemaBuilder invoke15 = (SchemaBuilder) obj;
                FieldSchema fieldSchema2 = SchemaFields.OPTIONAL;
                invoke15.addField(name, fieldSchema2);
                invoke15.addField(name, fieldSchema2);
                invoke15.addField(name, fieldSchema2);
                invoke15.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 15:
                SchemaBuilder invoke16 = (SchemaBuilder) obj;
                FieldSchema fieldSchema3 = SchemaFields.OPTIONAL;
                invoke16.addField(name, fieldSchema3, fieldSchema3, fieldSchema3, fieldSchema3);
                return Unit.INSTANCE;
            case 16:
                SchemaBuilder invoke17 = (SchemaBuilder) obj;
                invoke17.addField(name, SchemaFields.OPTIONAL);
                invoke17.addField(name, SchemaFields.OPTIONAL);
                invoke17.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 17:
                SchemaBuilder invoke18 = (SchemaBuilder) obj;
                FieldSchema fieldSchema4 = SchemaFields.OPTIONAL;
                invoke18.addField(name, fieldSchema4, fieldSchema4);
                invoke18.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 18:
                SchemaBuilder invoke19 = (SchemaBuilder) obj;
                invoke19.addField(name, SchemaFields.OPTIONAL);
                invoke19.addField(name, SchemaFields.OPTIONAL);
                invoke19.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            // Cases 19 to 21 are the only ones using REPEATED, either alone or after OPTIONAL.
            case 19:
                SchemaBuilder invoke20 = (SchemaBuilder) obj;
                invoke20.addOptional(name, SchemaFields.OPTIONAL, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            case 20:
                SchemaBuilder invoke21 = (SchemaBuilder) obj;
                invoke21.addOptional(name, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            case 21:
                SchemaBuilder invoke22 = (SchemaBuilder) obj;
                invoke22.addField(name, SchemaFields.OPTIONAL, SchemaFields.REPEATED);
                return Unit.INSTANCE;
            // Adds only a REQUIRED entry and nothing OPTIONAL.
            case 22:
                SchemaBuilder invoke23 = (SchemaBuilder) obj;
                invoke23.addOptional(name, SchemaFields.REQUIRED);
                return Unit.INSTANCE;
            case 23:
                SchemaBuilder invoke24 = (SchemaBuilder) obj;
                invoke24.addField(name, SchemaFields.OPTIONAL);
                invoke24.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 24:
                SchemaBuilder invoke25 = (SchemaBuilder) obj;
                invoke25.addField(name, SchemaFields.OPTIONAL);
                invoke25.addField(name, SchemaFields.OPTIONAL);
                invoke25.setDataType(DataType.BOOLEAN);
                return Unit.INSTANCE;
            case 25:
                SchemaBuilder invoke26 = (SchemaBuilder) obj;
                invoke26.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 26:
                SchemaBuilder invoke27 = (SchemaBuilder) obj;
                FieldSchema fieldSchema5 = SchemaFields.OPTIONAL;
                invoke27.addOptional(name, fieldSchema5, fieldSchema5);
                return Unit.INSTANCE;
            case 27:
                SchemaBuilder invoke28 = (SchemaBuilder) obj;
                invoke28.addField(name, SchemaFields.OPTIONAL);
                invoke28.addField(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            case 28:
                SchemaBuilder invoke29 = (SchemaBuilder) obj;
                invoke29.addField(name, SchemaFields.OPTIONAL);
                invoke29.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
            // Reached for kind 29 and any value outside 0 to 28. It adds two fields and one
            // optional entry, all OPTIONAL.
            default:
                SchemaBuilder invoke30 = (SchemaBuilder) obj;
                invoke30.addField(name, SchemaFields.OPTIONAL);
                invoke30.addField(name, SchemaFields.OPTIONAL);
                invoke30.addOptional(name, SchemaFields.OPTIONAL);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come in the order name, then kind, and the case is fixed at construction.
     */
    public SchemaSetup(String str, int i) {
        this.kind = i;
        this.name = str;
    }
}
