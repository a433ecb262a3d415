/*
 * Circular doubly linked node holding a pool key and items; starts self-linked.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
    public final Object value;
    public ArrayList items;
    public ListNode next = this;
    public ListNode prev = this;

    public ListNode(PoolKey poolKey) {
        this.value = poolKey;
    }
}
