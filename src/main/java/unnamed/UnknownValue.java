/*
 * A thin ValueBase subclass that passes its string and flag to the base class and provides a
 * shared UNKNOWN instance.
 */
package unnamed;

public final class UnknownValue extends ValueBase {
  public static final UnknownValue UNKNOWN = new UnknownValue("unknown", false);

  public UnknownValue(String value, boolean uncertain) {
    super(value, uncertain);
  }
}
