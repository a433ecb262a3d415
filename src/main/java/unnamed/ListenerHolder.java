/*
 * Holds a key, configuration and store together with two listener entries, tagged 0 and 1, each
 * built with a back-reference to this holder.
 */
package unnamed;

public final class ListenerHolder {
  public Callback callback;
  public final ListenerEntry startHandler = new ListenerEntry(this, 0);
  public final ListenerEntry endHandler = new ListenerEntry(this, 1);
  public final String key;
  public final Config config;
  public final Store store;

  public ListenerHolder(String key, Config config, Store store) {
    this.key = key;
    this.config = config;
    this.store = store;
  }
}
