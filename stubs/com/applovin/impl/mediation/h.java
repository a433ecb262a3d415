// Stands in for an internal AppLovin mediation class (ad network code, not rebuilt); only the type is used here.
package com.applovin.impl.mediation;

public class h {
}
