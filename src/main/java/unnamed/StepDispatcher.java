package unnamed;

/** Passed through to the render call that uses it. */
public interface StepDispatcher {
}
