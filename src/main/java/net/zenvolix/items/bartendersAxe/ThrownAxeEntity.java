/*
 * Projectile form of a thrown axe that sticks into the first living entity it hits, other than its
 * owner, and damages it repeatedly before giving the item back. On the server, tick keeps a stuck
 * axe at the target's mid-height and deals 5.0 damage every 10 ticks until three hits have landed
 * or the target dies, then calls returnToOwner; on the server a block hit returns it at once. On
 * the client, tick fills a short position history that ThrownAxeRenderer draws as a trail. The
 * axe's item stack and the spin angle frozen at impact are tracked data, so both sides can read
 * them.
 */
package net.zenvolix.items.bartendersAxe;

import java.util.ArrayDeque;
import java.util.Deque;

import net.zenvolix.Entities.ModEntities;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ThrownAxeEntity extends class_1665 implements GeoEntity {
    /**
     * Tracked data keys, so values set on the server reach the client renderer; their defaults are
     * registered in method_5693.
     */
    private static final class_2940<class_1799> AXE_STACK = class_2945.method_12791(ThrownAxeEntity.class, class_2943.field_13322);
    private static final class_2940<Float> STUCK_ROTATION = class_2945.method_12791(ThrownAxeEntity.class, class_2943.field_13320);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Client-side history with the newest position at the front, capped at 15 entries and emptied
     * while stuck or grounded.
     */
    private final Deque<class_243> trailPositions = new ArrayDeque<>();

    private class_1309 stuckTarget;
    private int hitCount = 0;
    private int hitTimer = 0;

    public ThrownAxeEntity(class_1299<? extends ThrownAxeEntity> type, class_1937 world) { super(type, world); }

    public ThrownAxeEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.THROWN_AXE, owner, world, stack, null);
        // Keeps its own copy, so later changes to the thrower's stack do not change what is given
        // back.
        this.setAxeStack(stack.method_7972());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(AXE_STACK, class_1799.field_8037);
        builder.method_56912(STUCK_ROTATION, 0f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            // Only record trail if not stuck and not on the ground
            if (stuckTarget == null && !this.method_24828()) {
                trailPositions.addFirst(this.method_19538());
                if (trailPositions.size() > 15) trailPositions.removeLast();
            } else {
                trailPositions.clear();
            }
        } else {
            if (this.stuckTarget != null) {
                if (!this.stuckTarget.method_5805() || this.stuckTarget.method_31481()) {
                    this.returnToOwner(); return;
                }
                // Pins the axe to the target's mid-height each tick, e.g. a target 1.8 tall puts
                // it 0.9 above the target's feet.
                this.method_5814(this.stuckTarget.method_23317(), this.stuckTarget.method_23318() + this.stuckTarget.method_17682() / 2.0, this.stuckTarget.method_23321());
                hitTimer++;
                // The impact hit sets hitCount to 1, so two more hits follow 10 and 20 ticks
                // later; the third triggers the return.
                if (hitTimer >= 10) {
                    this.stuckTarget.method_5643(this.method_48923().method_48811(this, this.method_24921()), 5.0f);
                    hitCount++; hitTimer = 0;
                    if (hitCount >= 3) this.returnToOwner();
                }
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Only the first entity hit sticks; further entity hits are ignored while stuckTarget is
        // set.
        if (entityHitResult.method_17782() instanceof class_1309 target && this.stuckTarget == null) {
            if (target == this.method_24921()) return;
            this.stuckTarget = target;
            this.method_18799(class_243.field_1353);
            this.method_5875(true);
            // Same 25 degrees per tick formula as the renderer, so the frozen angle matches the
            // last drawn spin, e.g. age 20 gives 500 % 360 = 140.
            float currentSpin = (this.field_6012 * 25f);
            this.setStuckRotation(currentSpin % 360f);
            // Initial hit only
            target.method_5643(this.method_48923().method_48811(this, this.method_24921()), 5.0f);
            hitCount = 1; hitTimer = 0;
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().field_9236) this.returnToOwner();
    }

    public void returnToOwner() {
        if (this.method_24921() instanceof class_1657 player) {
            class_1799 stack = this.getAxeStack().method_7972();
            // If the inventory cannot take the stack, it is dropped at the player instead.
            if (!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
        }
        // The entity is removed in every case, including when the owner is not a player and no
        // item is returned.
        this.method_31472();
    }

    public void setAxeStack(class_1799 stack) { this.method_5841().method_12778(AXE_STACK, stack); }
    public class_1799 getAxeStack() { return this.method_5841().method_12789(AXE_STACK); }
    public void setStuckRotation(float rot) { this.method_5841().method_12778(STUCK_ROTATION, rot); }
    public float getStuckRotation() { return this.method_5841().method_12789(STUCK_ROTATION); }
    public Deque<class_243> getTrailPositions() { return trailPositions; }
    public class_1309 getStuckTarget() { return stuckTarget; }
    @Override protected class_1799 method_57314() { return getAxeStack(); }
    @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}
    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
