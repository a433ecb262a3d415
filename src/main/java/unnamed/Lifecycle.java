/*
 * Declares two callbacks, onReady and onCleared, for implementing classes.
 */
package unnamed;

public interface Lifecycle {
  void onCleared();
  void onReady();
}
