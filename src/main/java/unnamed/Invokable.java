package unnamed;

/** An action run with no arguments. */
public interface Invokable {
    Object invoke();
}
