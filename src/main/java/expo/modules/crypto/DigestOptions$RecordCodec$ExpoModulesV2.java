/*
 * Converts DigestOptions to and from a string-keyed map. decode needs an "encoding" entry equal to
 * the value of a DigestEncoding constant. encode writes that constant's value back under the same
 * key, so a decoded record encodes to an equal entry.
 */
package expo.modules.crypto;

import io.github.expo.modules.v2.records.RecordCodec;

import java.util.Collections;
import java.util.Map;

import unnamed.DigestEncoding;

/**
 * Reads DigestOptions from a JS object with its required "encoding" value, and writes it back.
 */
public final class DigestOptions$RecordCodec$ExpoModulesV2 implements RecordCodec<DigestOptions> {
    @Override
    public DigestOptions decode(Map<String, ?> value) {
        // A missing key and a key mapped to null both fail here.
        Object encoding = value.get("encoding");
        if (encoding == null) {
            throw new IllegalArgumentException("DigestOptions: missing required field 'encoding'");
        }
        // The constants are scanned in declaration order, and the first one whose value equals the
        // entry wins.
        for (DigestEncoding candidate : DigestEncoding.values()) {
            if (candidate.value.equals(encoding)) {
                return new DigestOptions(candidate);
            }
        }
        // Reached when no constant matches, such as with an entry in a different case or of
        // another type.
        throw new IllegalArgumentException("DigestOptions: unknown encoding '" + encoding + "'");
    }

    @Override
    public Map<String, Object> encode(DigestOptions record) {
        return Collections.singletonMap("encoding", record.encoding.value);
    }
}
