package unnamed;

/** Receives the outcome of one ad load. */
public abstract class AdListenerBase {
    public abstract void onAdFailedToLoad(AdError error);

    public abstract void onAdLoaded(Object ad);
}
