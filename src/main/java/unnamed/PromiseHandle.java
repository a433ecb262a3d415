package unnamed;

import java.util.Map;

import expo.modules.kotlin.Promise;

/** The module's promise, with the typed resolves the native core callbacks use. */
public interface PromiseHandle extends Promise {
    default void resolveMap(Map value) {
        resolve(value);
    }

    default void resolveBoolean(boolean value) {
        resolve(value);
    }
}
