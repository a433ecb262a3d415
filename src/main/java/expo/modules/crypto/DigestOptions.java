package expo.modules.crypto;

import io.github.expo.modules.v2.records.Record;
import io.github.expo.modules.v2.records.RecordCodec;

import unnamed.DigestEncoding;

/**
 * Digest options with one required encoding. Equality compares encoding by identity, and hashCode
 * follows it.
 */
public final class DigestOptions implements Record {

   private static final RecordCodec<DigestOptions> recordCodec$ExpoModulesV2;

   public final DigestEncoding encoding;

   static {
      recordCodec$ExpoModulesV2 = new DigestOptions$RecordCodec$ExpoModulesV2();
   }

   public DigestOptions(DigestEncoding encoding) {
      // A null encoding throws NullPointerException.
      encoding.getClass();
      this.encoding = encoding;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof DigestOptions)) {
         return false;
      }
      DigestOptions digestOptions = (DigestOptions) obj;
      return this.encoding == digestOptions.encoding;
   }

   @Override
   public final int hashCode() {
      return this.encoding.hashCode();
   }

   @Override
   public final String toString() {
      return "DigestOptions(encoding=" + this.encoding + ")";
   }
}
