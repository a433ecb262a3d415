package unnamed;

/** The chain as handed to the last interceptor: the open exchange and the request to send on it. */
public final class InterceptorChainImpl implements InterceptorChain {
    public final HttpExchange exchange;
    public final HttpRequest request;

    public InterceptorChainImpl(HttpExchange exchange, HttpRequest request) {
        this.exchange = exchange;
        this.request = request;
    }
}
