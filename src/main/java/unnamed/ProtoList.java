package unnamed;

import java.util.List;

/** A message field's list; one that is not modifiable refuses changes. */
public interface ProtoList extends List {
    boolean isModifiable();
}
