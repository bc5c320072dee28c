package net.zenvolix.items.ZeroGeeBrew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * Thrown items are tracked per cauldron position, keyed by position alone with no world. This is a
 * plain static HashMap, so it is shared by every caller and has no locking.
 */
public class CauldronMixData {

    private static final Map<class_2338, CauldronState> CAULDRON_STATES = new HashMap<>();

    public static class CauldronState {
        // List so duplicates are kept
        public List<class_1799> thrownItems = new ArrayList<>();

        /**
         * Stacks are copied so later changes to the thrown stack do not alter what was recorded.
         */
        public void addItem(class_1799 stack) {
            // Add a copy so we snapshot the item count at the moment of drop
            thrownItems.add(stack.method_7972());
        }

        /**
         * This empties the list but keeps the position's entry in the map.
         */
        public void reset() {
            thrownItems.clear();
        }
    }

    public static CauldronState getState(class_2338 pos) {
        // Entries are created on first access and stay until removeState is called.
        return CAULDRON_STATES.computeIfAbsent(pos, p -> new CauldronState());
    }

    public static void removeState(class_2338 pos) {
        CAULDRON_STATES.remove(pos);
    }
}
