/*
 * Implements a ranged drain on use. On the server it finds living entities around the user,
 * damages each one the user can see, draws a particle beam to it and heals the user by a fixed
 * amount per hit. Sounds, a hand swing, an 80-tick cooldown and a success result follow only when
 * at least one target was hit; otherwise the use passes.
 */
package net.zenvolix.items.NetheriteSiphonBlade;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public class NetheriteSiphonblade extends class_1829 {

    public NetheriteSiphonblade(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (!world.method_8608()) {
            // Cast to ServerWorld for particle spawning
            class_3218 serverWorld = (class_3218) world;

            double radius = 15.0;
            // The box extends 15 blocks horizontally and 6 vertically beyond the user's own box;
            // the filter drops the user, dead entities and the user's teammates.
            class_238 searchBox = user.method_5829().method_1009(radius, 6.0, radius);

            List<class_1309> targets = world.method_8390(class_1309.class, searchBox,
                    entity -> entity != user && entity.method_5805() && !entity.method_5722(user));

            if (!targets.isEmpty()) {
                float damagePerTarget = 6.0f;
                float healPerTarget = 2.0f;
                int hitCount = 0;

                // Origin: Chest of the player
                class_243 playerPos = user.method_19538().method_1031(0, user.method_5751() - 0.4, 0);

                // 1. Apply Damage & Calculate Healing
                // Damage is attributed to the player as the attacker
                class_1282 damageSource = world.method_48963().method_48802(user);

                for (class_1309 target : targets) {

                    // Targets the user cannot see are skipped: they are neither damaged nor
                    // counted toward healing.
                    if (!user.method_6057(target)) {
                        continue;
                    }

                    target.method_5643(damageSource, damagePerTarget);
                    hitCount++;

                    // Visuals: Energy line to target (USE SERVER WORLD)
                    class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0);
                    // The beam runs from chest height (eye height minus 0.4) to the middle of the
                    // target's height.
                    spawnConnectionLine(serverWorld, playerPos, targetPos);
                }

                // 2. Heal Player
                if (hitCount > 0) {
                    // Example: 3 visible targets take 6 damage each and heal the user 3 * 2 = 6
                    // health.
                    float totalHeal = hitCount * healPerTarget;
                    user.method_6025(totalHeal);

                    // Sounds
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15168, class_3419.field_15248, 1.0f, 1.2f);
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_14627, class_3419.field_15248, 0.8f, 0.5f);

                    user.method_23667(hand, true);
                    // 80 ticks is four seconds. The cooldown is set only after a hit, so a use
                    // that hits nothing can be retried at once.
                    user.method_7357().method_7906(this, 80);
                    return class_1271.method_22427(itemStack);
                }
            }
        }
        // Reached on the client, when no target is in range, or when none of them was visible.
        return class_1271.method_22430(itemStack);
    }

    private void spawnConnectionLine(class_3218 world, class_243 start, class_243 end) {
        double distance = start.method_1022(end);
        // Places one particle per quarter block. The loop below includes both ends, so a 5-block
        // line gives 20 steps and 21 particles from start to end.
        int particleCount = (int) (distance / 0.25);

        Vector3f beamColor = new Vector3f(0.0f, 0.9f, 0.8f);
        // Dust particle with an RGB colour in the 0..1 range, at scale 1.2.
        class_2390 beamParticle = new class_2390(beamColor, 1.2f);

        for (int i = 0; i <= particleCount; i++) {
            float pct = (float) i / particleCount;
            double x = start.field_1352 + (end.field_1352 - start.field_1352) * pct;
            double y = start.field_1351 + (end.field_1351 - start.field_1351) * pct;
            double z = start.field_1350 + (end.field_1350 - start.field_1350) * pct;

            // Spawned from the server world so nearby clients receive it
            world.method_14199(beamParticle, x, y, z, 1, 0, 0, 0, 0);
        }
    }
}
