// Stand-in for React Native's ReactHost under its minified name.
package com.facebook.react;

public interface q extends ReactHost {
}
