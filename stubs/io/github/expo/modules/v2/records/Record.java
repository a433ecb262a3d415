// Stand-in for Expo modules v2 records.Record: marks a record type that has a RecordCodec.
package io.github.expo.modules.v2.records;

public interface Record {
}
