package unnamed;

/** A data store; updates are told apart by which instance they run on. */
public interface StoreInstance {
}
