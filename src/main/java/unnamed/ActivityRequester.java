package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Starts a request keyed by requestKey from an activity. */
public interface ActivityRequester {
    void request(String requestKey, AppCompatActivity activity, RequestListener listener, RequestErrorListener errorListener);
}
