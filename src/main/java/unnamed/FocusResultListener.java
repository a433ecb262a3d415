/*
 * Single-method callback taking one FocusResult, so a lambda can implement it.
 */
package unnamed;

public interface FocusResultListener {
    void invoke(FocusResult result);
}
