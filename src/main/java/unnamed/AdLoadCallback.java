package unnamed;

/** The typed callback of an ad load. */
public interface AdLoadCallback {
    void onAdFailedToLoad(AdError error);

    void onAdLoaded(LoadedAd ad);
}
