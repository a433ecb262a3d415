// Stand-in for React Native's feature-flag override entry: keeps the provider, and returns the
// names of flags read before the override (none here, as no flag is read before start). A failure
// of the native side is played only when a test's own call sets `failure`; it is thrown once.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static volatile Object provider;
    public static volatile RuntimeException failure;

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static String dangerouslyForceOverride(Object overrides) {
        RuntimeException thrown = failure;
        if (thrown != null) {
            failure = null;
            throw thrown;
        }
        provider = overrides;
        return "";
    }
}
