// Stands in for AppLovin's MaxAdapterParametersImpl (ad network code, not rebuilt); only the type is used here.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
