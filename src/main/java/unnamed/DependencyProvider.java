package unnamed;

/** Gives one dependency of the component graph. */
public interface DependencyProvider {
    Object get();
}
