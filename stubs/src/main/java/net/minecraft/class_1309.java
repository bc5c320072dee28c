// Stand-in for the host's living entity
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> field_6280 = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health = 20.0f;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    public boolean field_6252;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        health = nbt.method_10583("Health");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    /**
     * Fixed 0.08 gravity and 0.91/0.98 drag apply even on the ground, where the game's movement
     * uses block slipperiness.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) tickStatusEffects();
        if (method_6123()) tickActiveItem();
        if (!method_5740() && !method_24828()) method_5762(0, -0.08, 0);
        method_5784(method_18798());
        method_18799(method_18798().method_18805(0.91, 0.98, 0.91));
    }

    private void tickStatusEffects() {
        Iterator<class_1293> it = new ArrayList<>(field_6280.values()).iterator();
        while (it.hasNext()) {
            class_1293 effect = it.next();
            if (!effect.method_5585(this) && field_6280.get(effect.method_5579()) == effect) {
                field_6280.remove(effect.method_5579());
                method_6129(effect);
            }
        }
    }

    private void tickActiveItem() {
        field_6277.method_7911(method_37908(), this, field_6222);
        if (--field_6222 <= 0 && !method_37908().field_9236) {
            class_1268 hand = method_6058();
            class_1799 result = field_6277.method_7910(method_37908(), this);
            method_6122(hand, result);
            method_6021();
        }
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    /**
     * Fixed at 20 here; the game reads the max health attribute.
     */
    public float method_6063() {
        return 20.0f;
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        method_6033(health - amount);
        // The ALLOW_DEATH result is ignored, so a false can't keep the entity alive as it does in
        // the game; armour and invulnerability ticks are skipped too.
        if (health <= 0) ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount);
        return true;
    }

    /**
     * No knockback resistance scaling here, which the game applies to the strength first.
     */
    public void method_6005(double strength, double x, double z) {
        if (strength <= 0) return;
        field_6037 = true;
        class_243 v = method_18798();
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
    }

    /**
     * Samples every 0.1 blocks against whole solid blocks, not the game's raycast against block
     * shapes.
     */
    public boolean method_6057(class_1297 other) {
        class_243 from = method_33571(), to = other.method_33571();
        double dist = from.method_1022(to);
        for (double d = 0; d < dist; d += 0.1) {
            class_243 p = from.method_1019(to.method_1020(from).method_1029().method_1021(d));
            if (method_37908().isSolid(class_2338.method_49638(p))) return false;
        }
        return true;
    }

    public void method_23667(class_1268 hand, boolean fromServer) {
        field_6252 = true;
    }

    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return field_6280;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return field_6280.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return field_6280.get(effect);
    }

    /**
     * Always true here; the game returns false when the entity can't take the effect or the
     * upgrade changes nothing.
     */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = field_6280.get(effect.method_5579());
        if (old == null) {
            field_6280.put(effect.method_5579(), effect);
        } else if (old != effect) {
            old.method_5590(effect);
        }
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = field_6280.remove(effect);
        if (removed != null) method_6129(removed);
        return removed != null;
    }

    public boolean method_6012() {
        if (method_37908().field_9236) return false;
        boolean any = !field_6280.isEmpty();
        for (class_1293 effect : new ArrayList<>(field_6280.values())) method_6129(effect);
        field_6280.clear();
        return any;
    }

    /**
     * Empty here; the game removes the effect's attribute modifiers.
     */
    protected void method_6129(class_1293 effect) {
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_24518(class_1792 item) {
        return method_5998(class_1268.field_5808).method_31574(item) || method_5998(class_1268.field_5810).method_31574(item);
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6123()) return;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
        activeHand = hand;
    }

    private class_1268 activeHand = class_1268.field_5808;

    public class_1268 method_6058() {
        return activeHand;
    }

    public boolean method_6123() {
        return !field_6277.method_7960();
    }

    public class_1799 method_6030() {
        return field_6277;
    }

    public int method_6014() {
        return field_6222;
    }

    public void method_6075() {
        if (method_6123()) field_6277.method_7930(method_37908(), this, field_6222);
        method_6021();
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }
}
