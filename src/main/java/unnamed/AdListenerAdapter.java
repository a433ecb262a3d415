/*
 * Forwards ad load results from AdListenerBase callbacks to the wrapped AdLoadCallback, casting a
 * successful result to LoadedAd.
 */
package unnamed;

public final class AdListenerAdapter extends AdListenerBase {
    public final AdLoadCallback listener;

    public AdListenerAdapter(AdLoadCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(AdError error)
    {
        this.listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(Object object)
    {
        LoadedAd ad = (LoadedAd) object;
        // Calling getClass throws NullPointerException on a null ad, so null never reaches the
        // listener.
        ad.getClass();
        this.listener.onAdLoaded(ad);
    }
}
