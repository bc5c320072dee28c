package net.zenvolix.items.BartendersLongsword;

import java.util.List;

import net.zenvolix.init.ModParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * The attackDamage and attackSpeed constructor arguments are not passed to the superclass.
 */
public class RevengeSwordItem extends class_1829 {

    // TUNING: You can adjust these to balance the item
    private static final float MAX_DAMAGE_CAP = 6.0f; // Only the top 6 HP of damage counts
    private static final float BASE_BLAST_DAMAGE = 1.0f;

    public RevengeSwordItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // All logic runs only on the server. The client always gets the pass result and never
        // starts the cooldown.
        if (!world.field_9236) {
            // Get recent damage taken
            float rawDamageStored = ((PlayerDamageTracker)user).bartenders_utility$getRecentDamage(10000L);

            // Only allow usage if you have actually taken damage
            if (rawDamageStored > 0) {

                // Cap the stored damage
                float damageStored = Math.min(rawDamageStored, MAX_DAMAGE_CAP);

                // The blast is centred on the user's feet, and knockback direction is measured
                // from here.
                class_243 targetPos = user.method_19538();

                // Effects
                spawnSlamParticles((class_3218) world, targetPos);

                // Logic
                performRevengeBlast(world, user, targetPos, damageStored);

                // Cooldown: 300 ticks (15 seconds)
                user.method_7357().method_7906(this, 300);

                // The cooldown is only applied when stored damage was above zero, so an empty use
                // costs nothing.
                return class_1271.method_22427(stack);
            }
        }

        return class_1271.method_22430(stack);
    }

    private void spawnSlamParticles(class_3218 world, class_243 pos) {
        // Thematic Sound
        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_38830, class_3419.field_15248, 1.0f, 1.2f);

        // Spawn the "Bass Drop" ring
        world.method_14199(ModParticles.EXPANDING_RING, pos.field_1352, pos.field_1351 + 0.1, pos.field_1350, 1, 0, 0, 0, 0);
    }

    /**
     * At the full cap of 6, this gives 2.5 damage, 1.3 knockback, a 4.6-block radius and a 0.37
     * vertical pop.
     */
    private void performRevengeBlast(class_1937 world, class_1657 user, class_243 pos, float damageStored) {
        // Balance Formula:
        // Base 1.0f + 25% of the stored damage
        float totalDamage = BASE_BLAST_DAMAGE + (damageStored * 0.25f);

        // Knockback Scaling: Linear increase, capped at 2.5
        float knockbackMult = Math.min(2.5f, 1.0f + (damageStored * 0.05f));

        // Radius Scaling: Max 8 blocks
        float radius = 4.0f + Math.min(4.0f, damageStored * 0.1f);

        // The search area is the user's box grown by the radius on every side, so corners reach
        // farther than the radius. The user is excluded.
        List<class_1297> targets = world.method_8335(user, user.method_5829().method_1014(radius));

        for (class_1297 target : targets) {
            if (target instanceof class_1309 living) {

                // Deal Damage
                living.method_5643(world.method_48963().method_48802(user), totalDamage);

                // "Bounce" Logic
                // Push them away from center
                class_243 dir = target.method_19538().method_1020(pos).method_1029();
                // Knockback pushes opposite to the given direction, so the vector is negated to
                // push targets away from the centre.
                living.method_6005(knockbackMult, -dir.field_1352, -dir.field_1350);

                // Small vertical "pop"
                // If damage was high, they pop higher.
                double verticalPop = Math.min(0.8, 0.25 + (damageStored * 0.02));

                living.method_5762(0, verticalPop, 0);
                // This flags the velocity change so it is sent to clients.
                living.field_6037 = true;
            }
        }
    }
}
