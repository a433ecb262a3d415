package unnamed;

/** Holds a native module for the code that needs it. */
public interface ModuleProvider {
}
