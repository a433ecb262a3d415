// Stands in for react-native-google-mobile-ads' native-ad module: the loaded native ads by response id.
package io.invertase.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class ReactNativeGoogleMobileAdsNativeModule {
    private final Map<String, NativeAd> nativeAds = new HashMap<>();

    public void putNativeAd(String responseId, NativeAd nativeAd) {
        nativeAds.put(responseId, nativeAd);
    }

    public NativeAd getNativeAd(String responseId) {
        return nativeAds.get(responseId);
    }
}
