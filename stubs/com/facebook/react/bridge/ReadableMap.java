// Stands in for React Native's ReadableMap (a JS object's properties read from Java); only the type is used here.
package com.facebook.react.bridge;

public interface ReadableMap {
}
