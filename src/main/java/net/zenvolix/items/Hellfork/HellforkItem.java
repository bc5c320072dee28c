/*
 * Turns the item into a hold-and-release launcher. Using it starts a bow-style draw. Releasing
 * after at least 10 ticks either spends one experience level to fling the player along their look
 * direction, or, with no levels, costs a point of damage and a short cooldown. The launch work
 * runs only on the server and pushes the new velocity to the player's client: the level cost,
 * velocity, particles and setting nearby living entities alight. The riptide call, stat and sound
 * that follow run on both sides. While the player is using an item, a server-side tick adds a
 * particle trail.
 */
package net.zenvolix.items.Hellfork;

import java.util.List;

import net.zenvolix.init.ModParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class HellforkItem extends class_1829 {

    public HellforkItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    // 1. Set the maximum use time (Crucial for bows)
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Held time is measured against this value at release (held ticks = 72000 - remaining
        // ticks), so a hold only ends on its own after 72000 ticks.
        return 72000;
    }

    // 2. Set the animation to BOW
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    // 3. Handle the start of the draw
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Always allow the animation to start
        user.method_6019(hand);
        // Setting the active hand and returning a consume result keeps the item in use until
        // release, which then calls the stop-using handler below.
        return class_1271.method_22428(itemStack);
    }

    /**
     * Called on release; remainingUseTicks counts down from the 72000-tick maximum.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            // Example: releasing with 71988 ticks remaining gives 12 held ticks, enough to
            // trigger; 71995 remaining gives 5, and nothing happens.
            int heldTicks = this.method_7881(stack, user) - remainingUseTicks;

            if (heldTicks >= 10) {
                // The level check runs on both client and server, so both take the same branch;
                // only the server actually removes the level.
                if (player.field_7520 >= 1) {

                    // --- MECHANICS START ---
                    if (!world.field_9236 && world instanceof class_3218 serverWorld) {

                        player.method_7316(-1);
                        // Converts degrees to radians (pi / 180).
                        float yaw = player.method_36454() * 0.017453292F;
                        float pitch = player.method_36455() * 0.017453292F;

                        // Builds a unit look vector from yaw and pitch. Example: yaw 0, pitch 0
                        // gives (0, 0, 1); pitch -90 (looking straight up) gives x 0, y 1, so the
                        // launch goes straight upward.
                        float x = -class_3532.method_15374(yaw) * class_3532.method_15362(pitch);
                        float y = -class_3532.method_15374(pitch);
                        float z = class_3532.method_15362(yaw) * class_3532.method_15362(pitch);

                        // Clearing velocity first makes the launch exactly 3 blocks per tick along
                        // the look vector, instead of adding it to the current momentum.
                        player.method_18799(class_243.field_1353);

                        player.method_5762(x * 3.0f, y * 3.0f, z * 3.0f);

                        // Marks the velocity as changed so it is synced.
                        player.field_6037 = true;

                        if (player instanceof class_3222 serverPlayer) {
                            // Also sends the new velocity directly to this player's own client, so
                            // the launch is applied there.
                            serverPlayer.field_13987.method_14364(
                                    new class_2743(player)
                            );
                        }

                        // --- VISUALS START ---

                        // 1. The Ring
                        double px = player.method_23317();
                        // All effects are centred one block above the player's feet.
                        double py = player.method_23318() + 1.0;
                        double pz = player.method_23321();

                        serverWorld.method_14199(
                                ModParticles.EXPANDING_RING,
                                px, py, pz,
                                1, 0, 0, 0, 0
                        );

                        // 2. The Ignition Sparks (HELLFORK Flavor)
                        serverWorld.method_14199(
                                class_2398.field_11240,
                                px, py, pz,
                                15, 0.5, 0.5, 0.5, 0.3 // High speed spread
                        );

                        // 3. Extra burst
                        serverWorld.method_14199(
                                class_2398.field_23114,
                                px, py, pz,
                                10, 0.3, 0.3, 0.3, 0.1
                        );

                        // 4. Play Sound
                        serverWorld.method_43128(null, px, py, pz, class_3417.field_38830, class_3419.field_15248, 1.0f, 1.0f);

                        // Ignite nearby living entities
                        class_238 ignitionBox = player.method_5829().method_1009(2.5, 2.5, 2.5);
                        // Collects entities whose box meets the player's box grown by 2.5 blocks
                        // each way; the player is passed as the excluded entity, so it is not set
                        // alight here.
                        List<class_1297> nearbyEntities = world.method_8335(player, ignitionBox);
                        for (class_1297 entity : nearbyEntities) {
                            if (entity instanceof class_1309 livingEntity) {
                                // Sets each living entity on fire for 5 seconds.
                                livingEntity.method_5639(5.0f);
                            }
                        }
                    }
                    // --- MECHANICS END ---

                    // --- Riptide, Stat and Sound ---
                    player.method_40126(20, 8.0f, stack);
                    // Runs on both sides after the riptide spin above starts (20 ticks, 8 damage)
                    // and counts one use of this item in the player's statistics.
                    player.method_7259(class_3468.field_15372.method_14956(this));

                    // Played on both sides at the player's feet after every successful launch.
                    world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14717, class_3419.field_15248, 1.5f, 1.0f);

                } else {
                    // Not enough levels: hurt the player and set a short cooldown
                    if (!world.field_9236) {
                        // Penalty for a full draw with zero levels: 1 point of generic damage and
                        // a 20-tick cooldown, applied on the server only.
                        class_1282 genericDamage = player.method_48923().method_48830();
                        player.method_5643(genericDamage, 1.0f);
                        player.method_7357().method_7906(this, 20);
                    }

                    // Played on both sides for the failed attempt.
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_21950, class_3419.field_15248, 0.5f, 1.5f);
                }
            }
        }
    }
    /**
     * Runs each tick for this stack in any inventory slot; the selected flag is not checked.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Particle trail while the player is using an item
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // The check passes while any item is in use, not only this one. It runs only on the
            // server, so the spawned particles are sent out to clients.
            if (entity instanceof class_1657 player && player.method_6123()) {
                double x = player.method_23317();
                double y = player.method_23319();
                double z = player.method_23321();

                // Adds three spark particles and one riptide particle each tick at the player's
                // position.
                serverWorld.method_14199(
                        class_2398.field_11240,
                        x, y, z,
                        3, 0.2, 0.2, 0.2, 0.05
                );

                serverWorld.method_14199(
                        ModParticles.RIPTIDE_PARTICLE,
                        x, y, z,
                        1, 0.1, 0.1, 0.1, 0.02
                );
            }
        }
    }
}
