// Placeholder for React Native's Dynamic (lead-owned name): only named as a type here; the lead's stand-in replaces it.
package com.facebook.react.bridge;

public interface Dynamic {
}
