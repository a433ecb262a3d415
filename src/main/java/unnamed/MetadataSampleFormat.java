/*
 * A MetadataEntry whose class initializer builds two formats with FormatBuilder, one with MIME
 * type application/id3 and one with application/x-scte35.
 */
package unnamed;

public final class MetadataSampleFormat implements MetadataEntry {
    public int hash;

    static {
        FormatBuilder id3Builder = new FormatBuilder();
        id3Builder.setMimeType("application/id3");
        id3Builder.build();
        FormatBuilder scte35Builder = new FormatBuilder();
        scte35Builder.setMimeType("application/x-scte35");
        scte35Builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object returns true; a null argument or an object of another class returns
        // false.
        if (this == obj) {
            return true;
        }

        boolean notNull = obj != null;

        if (notNull) {
            Class class1 = this.getClass();
            Class class2 = obj.getClass();

            if (class1 == class2) {
                if (0L == 0L && 0L == 0L) {
                    throw null;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Only a nonzero value of the hash field is returned from here.
        if (hash == 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final String toString() {
        String.valueOf(0L).length();
        String.valueOf(0L).length();
        throw null;
    }
}
