package unnamed;

/**
 * What is drawn behind a shape.
 */
public interface Background {
}
