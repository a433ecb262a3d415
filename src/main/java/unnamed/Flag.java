/*
 * Immutable value holding one flag's identity and value. equals and hashCode compare by content,
 * including byte-array values, so equal flags match as map keys or set entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** One flag: numeric id (or 0 with a name), its type, and a long or object value by type. */
public final class Flag {
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public Flag(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Flag)) {
            return false;
        }
        Flag flag = (Flag) other;
        // deepEquals compares array values by their elements, where plain equals would compare
        // identity.
        return id == flag.id && type == flag.type && longValue == flag.longValue
                && Objects.equals(name, flag.name)
                && Objects.deepEquals(objectValue, flag.objectValue);
    }

    @Override
    public int hashCode() {
        // Byte arrays are hashed by content to agree with deepEquals in equals; any other value
        // uses its own hashCode.
        Object value = objectValue instanceof byte[] ? Arrays.hashCode((byte[]) objectValue) : objectValue;
        return Objects.hash(id, name, type, longValue, value);
    }
}
