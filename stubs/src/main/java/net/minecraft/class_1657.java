// Stand-in for the host's player entity
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    public int field_7520;
    public int riptideTicks;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        if (riptideTicks > 0) riptideTicks--;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, i, i == inventory.field_7545);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("XpLevel", field_7520);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_7520 = nbt.method_10550("XpLevel");
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.method_5438(40);
            default -> inventory.method_5438(36 + slot.ordinal() - 2);
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.method_5447(inventory.field_7545, stack);
            case field_6171 -> inventory.method_5447(40, stack);
            default -> inventory.method_5447(36 + slot.ordinal() - 2, stack);
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    /**
     * Spawns the copy 0.3 below the feet, unthrown, and ignores retainOwnership; the game drops
     * from 0.3 below the eyes with a throw and can set the thrower.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23319() - 0.3, method_23321(), stack.method_7972());
        method_37908().method_8649(item);
        return item;
    }

    /**
     * Keeps only the ticks; the game also stores the damage and stack for the spin attack.
     */
    public void method_40126(int ticks, float damage, class_1799 stack) {
        riptideTicks = ticks;
    }

    public boolean method_6123() {
        return super.method_6123();
    }
}
