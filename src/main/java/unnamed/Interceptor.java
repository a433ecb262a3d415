package unnamed;

import java.io.IOException;

/** One step of an HTTP call that turns the chain's request into a response. */
public interface Interceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}
