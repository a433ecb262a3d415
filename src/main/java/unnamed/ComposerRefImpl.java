package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps the slots of each group by its key, so a group started again with the same key reads what its
 * last pass stored. Groups nest; end returns to the enclosing one.
 */
public class ComposerRefImpl implements StepComposer {
    private final Map<Integer, List<Object>> groups = new HashMap<>();
    private final Deque<Object[]> enclosing = new ArrayDeque<>();
    private List<Object> slots;
    private int cursor;

    @Override
    public void startReplaceableGroup(int key) {
        if (slots != null) {
            enclosing.push(new Object[]{slots, cursor});
        }
        slots = groups.computeIfAbsent(key, k -> new ArrayList<>());
        cursor = 0;
    }

    @Override
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != RememberedSlots.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    @Override
    public Object rememberedValue() {
        if (cursor == slots.size()) {
            slots.add(RememberedSlots.EMPTY);
        }
        return slots.get(cursor++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    @Override
    public void end(boolean isNode) {
        Object[] outer = enclosing.poll();
        slots = outer == null ? null : (List<Object>) outer[0];
        cursor = outer == null ? 0 : (Integer) outer[1];
    }
}
