package unnamed;

/** Sub-message type of a ProtoMessage2 field; its fields are not named in the code. */
public final class SecondaryDetails {
}
