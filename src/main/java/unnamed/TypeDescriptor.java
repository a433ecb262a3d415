package unnamed;

/** A described type. */
public interface TypeDescriptor {
    String getSerialName();
}
