/*
 * Reads a count-prefixed list of typed flags into a FlagSet whose equality and hash follow its
 * flag list. Malformed input is reported through ParseErrors and makes parseFrom return null
 * instead of a partial set.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
  public static final FlagSet EMPTY = new FlagSet(ArrayFlagList.EMPTY);

  public final FlagList flags;

  public FlagSet(FlagList flags) {
    this.flags = flags;
  }

  public static FlagSet parseFrom(FlagReader reader) throws IOException {
    int count = reader.readInt();
    if (count < 0) {
      ParseErrors.report("Negative number of flags");
      return null;
    }
    FlagListBuilder flagsBuilder = new FlagListBuilder();
    long previousName = 0;
    for (int i = 0; i < count; ++i) {
      // Each tag packs the wire type in its low three bits and the id delta above them. For
      // example, tag 42 gives wire type 2 and delta 5.
      long tag = reader.readLong();
      int wireType = (int) tag & 7;
      long idDelta = tag >>> 3;

      long name;
      String nameString = null;
      // A zero delta means the flag is named by a string that follows, and its numeric id is 0.
      if (idDelta == 0) {
        name = 0;
        nameString = reader.readString();
      } else {
        // Ids are delta-coded against the last nonzero id, so deltas 5 then 3 give ids 5 and 8.
        name = previousName + idDelta;
        // ids are limited to 61 bits
        if (name > 2305843009213693951L) {
          ParseErrors.report("Flag name larger than max size");
          return null;
        }
      }

      Flag flag;
      switch (wireType) {
        case 0:
        case 1:
          flag = new Flag(name, nameString, wireType, 0L, null);
          break;
        case 2:
          flag = new Flag(name, nameString, wireType, reader.readLong(), null);
          break;
        case 3:
          // The double is kept as its raw bit pattern in the same long slot that wire type 2 uses.
          flag = new Flag(name, nameString, wireType, Double.doubleToRawLongBits(reader.readDouble()), null);
          break;
        case 4:
          flag = new Flag(name, nameString, wireType, 0L, reader.readString());
          break;
        case 5:
          flag = new Flag(name, nameString, wireType, 0L, reader.readBytes());
          break;
        default:
          ParseErrors.report(StringBuilders.appendToString(
              new StringBuilder(String.valueOf(wireType).length() + 23), "Unrecognized flag type ", wireType));
          return null;
      }
      // String-named flags have id 0, so they leave the delta base unchanged for the next flag.
      if (flag.id != 0) {
        previousName = flag.id;
      }
      flagsBuilder.add(flag);
    }
    return new FlagSet(flagsBuilder.build());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof FlagSet) {
      return flags.equals(((FlagSet) o).flags);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Hashes.listHash(flags);
  }
}
