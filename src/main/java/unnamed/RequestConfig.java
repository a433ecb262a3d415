package unnamed;

import java.util.List;

/** The credential options of one sign-in request. */
public final class RequestConfig {
    public final List<PairItem> options;

    public RequestConfig(List<PairItem> options) {
        this.options = options;
    }
}
