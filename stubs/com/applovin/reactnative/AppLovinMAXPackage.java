// Stand-in for AppLovin MAX's React Native package (ad network; not rebuilt).
package com.applovin.reactnative;

import com.facebook.react.ReactPackage;

public class AppLovinMAXPackage implements ReactPackage {
}
