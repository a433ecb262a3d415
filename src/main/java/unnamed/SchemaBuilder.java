/*
 * Keeps two insertion-ordered maps from a name to its schema list. Adding under a name that
 * already exists appends to that name's list instead of replacing it, so repeated calls
 * accumulate. The data type is just the last one set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects schema entries by name: fields and optional entries, in the order added. */
public final class SchemaBuilder {
    public final Map<String, List<FieldSchema>> fields = new LinkedHashMap<>();
    public final Map<String, List<FieldSchema>> optionals = new LinkedHashMap<>();
    public DataType dataType;

    public void addField(String name, FieldSchema... schemas) {
        // Calling with no schemas still creates an empty list for the name.
        fields.computeIfAbsent(name, key -> new ArrayList<>()).addAll(Arrays.asList(schemas));
    }

    public void addOptional(String name, FieldSchema... schemas) {
        optionals.computeIfAbsent(name, key -> new ArrayList<>()).addAll(Arrays.asList(schemas));
    }

    public void setDataType(DataType type) {
        dataType = type;
    }
}
