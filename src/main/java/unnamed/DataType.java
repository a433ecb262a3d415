/*
 * Lists the data types known here; only BOOLEAN is defined.
 */
package unnamed;

public enum DataType {
    BOOLEAN
}
