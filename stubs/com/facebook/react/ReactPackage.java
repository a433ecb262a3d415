// Stand-in for React Native's ReactPackage: a native package handed to the host.
package com.facebook.react;

public interface ReactPackage {
}
