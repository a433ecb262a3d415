/*
 * An owner that can be asked to refresh its alignment lines.
 */
package unnamed;

public interface AlignmentLinesOwner {
    void refresh();
}
