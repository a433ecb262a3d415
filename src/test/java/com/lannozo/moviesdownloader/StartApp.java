package com.lannozo.moviesdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;

import expo.modules.kotlin.PromiseResult;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ModuleRegistry;

/**
 * The app's start (README): MainApplication.onCreate, MainActivity created, started and resumed,
 * then each `Module.function arg...` of -Dcall (separated by ';') called as JS would, its promise
 * waited for; a step `wait MS` advances the main looper's clock by MS ms.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install(); // the device's key store, before the app starts
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("call", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
                continue;
            }
            String shown;
            try {
                String[] target = words[0].split("\\.", 2);
                ModuleDefinitionData module = ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).appContext
                        .getModules().get(target[0]).getDefinitionData();
                Object result = module.call(target[1], Arrays.asList(words).subList(1, words.length));
                // A promise settled off the main thread is waited for, a few seconds at most.
                long end = System.currentTimeMillis() + 5_000;
                shadowOf(Looper.getMainLooper()).idle();
                while (result instanceof PromiseResult && !((PromiseResult) result).getSettled() && System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                shown = result instanceof PromiseResult ? result.toString() : "value " + result;
            } catch (Exception e) {
                shown = "threw " + e;
            }
            System.out.println(call.trim() + " -> " + shown);
        }
    }
}
