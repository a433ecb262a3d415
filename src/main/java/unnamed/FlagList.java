/*
 * Raw List subtype with no extra methods; FlagListBuilder.build returns it.
 */
package unnamed;

import java.util.List;

public interface FlagList extends List {
}
