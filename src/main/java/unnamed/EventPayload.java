/*
 * Declares no methods, so implementing it adds no behaviour; it only marks a type.
 */
package unnamed;

public interface EventPayload {
}
