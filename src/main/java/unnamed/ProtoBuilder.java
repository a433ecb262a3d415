/*
 * A LiteMessage builder that only passes its starting instance to the base class.
 */
package unnamed;

public final class ProtoBuilder
    extends LiteMessageBuilder {
  public ProtoBuilder(LiteMessage instance) {
    super(instance);
  }
}
