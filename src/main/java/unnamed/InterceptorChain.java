package unnamed;

/** The position of an HTTP call in its interceptor steps. */
public interface InterceptorChain {
}
