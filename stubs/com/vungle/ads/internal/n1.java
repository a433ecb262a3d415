// Stands in for an internal Vungle SDK class (ad network code, not rebuilt); only the type is used here.
package com.vungle.ads.internal;

public class n1 {

}
