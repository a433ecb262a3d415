// Stand-in for React Native's DefaultComponentsRegistry: records that defaults were registered.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
    private DefaultComponentsRegistry() {
    }

    public static void register(ComponentFactory factory) {
        factory.registered.add("default");
    }
}
