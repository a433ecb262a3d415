/*
 * Marker interface: a ComposerRef subtype that declares no methods of its own.
 */
package unnamed;

public interface StepComposer extends ComposerRef {
}
