// Stands in for an internal AppLovin SDK class (ad network code, not rebuilt); only the type is used here.
package com.applovin.impl;

public class c3 {
}
