// Stand-in for React Native's feature-flag override entry: keeps the provider, and returns the
// names of flags read before the override (none here, as no flag is read before start).
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static volatile Object provider;

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static String dangerouslyForceOverride(Object overrides) {
        provider = overrides;
        return "";
    }
}
