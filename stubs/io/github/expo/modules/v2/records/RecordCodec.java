// Stand-in for Expo modules v2 records.RecordCodec: turns a JS object (a map) into its record and back.
package io.github.expo.modules.v2.records;

import java.util.Map;

public interface RecordCodec<T extends Record> {
    T decode(Map<String, ?> value);

    Map<String, Object> encode(T record);
}
