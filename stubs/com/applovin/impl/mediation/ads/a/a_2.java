// Stands in for an internal AppLovin ad listener class (ad network code, not rebuilt); only the type is used here.
package com.applovin.impl.mediation.ads.a;

public class a_2 {
}
