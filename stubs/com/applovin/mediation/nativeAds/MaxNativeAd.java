// Stands in for AppLovin MAX's MaxNativeAd (ad network code, not rebuilt); only the type is used here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {

}
