// Stand-in for React Native's Hermes engine holder: no engine runs here.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
    public final Object hybridData;

    public HermesInstance(Object hybridData) {
        this.hybridData = hybridData;
    }

    public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
        return Boolean.valueOf(allocInOldGenBeforeTTI);
    }
}
