/*
 * A thrown grenade with a 35-tick fuse that runs only on the server and ends in a vertical column
 * of explosions topped by a beam. Each tick lowers the fuse; one launch sound plays partway, and
 * at zero the entity detonates and removes itself. A collision reverses the vertical speed at a
 * tenth of its size and cuts horizontal speed, so the grenade settles instead of stopping.
 * Detonation stacks explosions every 6 blocks from the grenade's height up to the top of the
 * world, then plays a sound and spawns a BEAM entity at its block.
 */
package net.zenvolix.Entities.custom.grenadeStrike;

import net.zenvolix.Entities.ModEntities;
import net.zenvolix.init.ModItems;
import net.zenvolix.init.ModParticles;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3857;

public class VerticalBlastGrenadeEntity extends class_3857 {

    /**
     * Ticks left before detonation; it is not saved to NBT.
     */
    private int fuse = 35;

    public VerticalBlastGrenadeEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public VerticalBlastGrenadeEntity(class_1299<? extends class_3857> entityType, class_1309 owner, class_1937 world) {
        super(entityType, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        // Item shown for this projectile when its stack is not set.
        return ModItems.ORBITAL;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Fuse, sound and detonation are handled only on the server.
        if (!this.method_37908().field_9236) {
            this.fuse--;

            // Audio: a launch sound every 20 ticks while the fuse burns
            if (this.fuse > 0 && this.fuse % 20 == 0) {
                // With a fuse of 35 that is lowered before this check, the only value passing it
                // is 20, so the sound plays once, 15 ticks after the throw.
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        class_3417.field_18311.comp_349(), class_3419.field_15251, 1.5F, 1.5f);
            }

            // Detonates and then discards, so this runs only once.
            if (this.fuse <= 0) {
                this.detonate();
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            // Multiplies x and z by 0.2 and y by -0.10; a downward speed of -1.0 becomes 0.1
            // upward, a small bounce.
            this.method_18799(this.method_18798().method_18805(0.2, -0.10, 0.2));
        }
    }

    private void detonate() {
        // Exits on the client, so the cast below only ever sees a server world.
        if (this.method_37908().field_9236) return;
        class_3218 serverWorld = (class_3218) this.method_37908();

        double targetX = this.method_23317();
        double targetZ = this.method_23321();
        // Cast truncates toward zero, so a y of -10.7 becomes -10 and a y of 64.9 becomes 64.
        int startY = (int) this.method_23318();

        // Highest build height of this dimension
        int topY = serverWorld.method_31600();

        // Spawn damage explosions from current height to the top of the world
        for (int currentY = startY; currentY <= topY; currentY += 6) {
            // Server/Damage Explosion
            serverWorld.method_55117(this, null, null, targetX, currentY, targetZ, 3.0f, false, class_1937.class_7867.field_40891);


            // A ring particle at each explosion height.
            serverWorld.method_14199(ModParticles.EXPANDING_RING,targetX, currentY, targetZ, 1,0, 0, 0, 0);

            // With startY 64 and topY 319, the loop fires at 64, 70, up to 316 (43 explosions),
            // and every step also gets a second ring 10 blocks higher.
            if (currentY + 3 <= topY) {
                serverWorld.method_14199(ModParticles.EXPANDING_RING,
                        targetX, currentY+10, targetZ,
                        1,
                        0, 0, 0, 0);
            }
        }


        // One detonation sound at the grenade's position, lower in pitch than the fuse sound.
        serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15152.comp_349(), class_3419.field_15251, 2.0F, 0.5F);

        serverWorld.method_20290(1022, this.method_24515(), 0);

        // The beam appears at the grenade's block and goes through its own grow, hold and remove
        // cycle.
        ModEntities.BEAM.method_47821(serverWorld, this.method_24515(), class_3730.field_16461);
    }
}
