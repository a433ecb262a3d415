// Stands in for AppLovin's MediationServiceImpl (ad network code, not rebuilt): its two background
// steps, loading an ad through an adapter and collecting signals, do nothing here.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.c3;
import com.applovin.impl.g3;
import com.applovin.impl.mediation.ads.a.a_2;

import java.util.Map;

public class MediationServiceImpl {
    public static void b(MediationServiceImpl service, h adapter, String adUnitId, MaxAdapterParametersImpl parameters, c3 ad, Activity activity, a_2 listener) {
    }

    public static void h(MediationServiceImpl service, g3 spec, h adapter, Activity activity, a_2 listener, Map first, Map second) {
    }
}
