// Stand-in for the host's item stack
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    public static final class_9139<class_9129, class_1799> field_49268 = class_9139.method_56438(class_1799::write, class_1799::read);
    private final class_1792 item;
    private int count;
    private final class_9323 components = new class_9323();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) components.values.putAll(this.item.defaults.values);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.count = n;
        count -= n;
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.values.clear();
        copy.components.values.putAll(components.values);
        return copy;
    }

    public class_9323 method_57353() {
        return method_7960() ? new class_9323() : components;
    }

    public void method_57365(class_9323 map) {
        components.values.putAll(map.values);
    }

    public <T> T method_57824(class_9331<? extends T> type) {
        return method_57353().method_57829(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        @SuppressWarnings("unchecked") T old = (T) components.values.put(type, value);
        return old;
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        @SuppressWarnings("unchecked") T old = (T) components.values.remove(type);
        return old;
    }

    public class_1839 method_7976() {
        return method_7909().method_7853(this);
    }

    public int method_7935(class_1309 user) {
        return method_7909().method_7881(this, user);
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    /**
     * Empty here; the game's stack hands each use tick to its item's usageTick.
     */
    public void method_7911(class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        // Uses the custom name value or the item id path; the game shows the translated name and
        // adds component lines.
        lines.add(class_2561.method_43470(String.valueOf(method_57825(class_9334.field_49631, method_7909().toString()))));
        method_7909().method_7851(this, context, lines, type);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        class_2487 saved = new class_2487();
        for (Map.Entry<class_9331<?>, Object> e : components.values.entrySet()) {
            // Skips only values identical to the item default and writes nothing for a removed
            // default, so it returns on load; the game compares by equality and saves removals
            // with a leading !.
            if (item.defaults.values.get(e.getKey()) == e.getValue() || e.getKey().method_57875() == null) continue;
            saved.method_10566(class_7923.field_49658.method_10221(e.getKey()).toString(), encode(e.getKey(), e.getValue(), registries));
        }
        if (!saved.method_33133()) nbt.method_10566("components", saved);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2520 encode(class_9331<T> type, Object value, class_7225.class_7874 registries) {
        return type.method_57875().encodeStart(registries.method_57093(class_2509.field_11560), (T) value).getOrThrow();
    }

    /**
     * Returns the stack itself and throws on bad data; the game's fromNbt returns an Optional.
     */
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id"))), nbt.method_10550("count"));
        class_2487 saved = nbt.method_10562("components");
        for (String key : saved.method_10541()) {
            class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_60654(key));
            stack.components.values.put(type, type.method_57875().parse(registries.method_57093(class_2509.field_11560), saved.method_10580(key)).getOrThrow());
        }
        return stack;
    }

    /**
     * Sends a flag then NBT, where the game's codec sends count, item and component changes.
     */
    private static void write(class_1799 stack, class_9129 buf) {
        boolean empty = stack.method_7960();
        buf.writeBoolean(!empty);
        if (!empty) buf.method_10794((class_2487) stack.method_57358(buf.method_56349()));
    }

    private static class_1799 read(class_9129 buf) {
        return buf.readBoolean() ? method_57359(buf.method_56349(), buf.method_10798()) : field_8037;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
