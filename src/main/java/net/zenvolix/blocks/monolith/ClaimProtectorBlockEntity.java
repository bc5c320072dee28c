/*
 * Keeps an owner UUID and an active flag for one placed block. While active, its static tick runs
 * on a class_3218 world with field_9236 clear and emits two mirrored particle spirals around the
 * block on every call. attemptCraft checks a player's inventory for a base tool, two counted
 * resources and, optionally, a matching field_8574 stack. Only after every check passes does it
 * remove them and add the output stack. Owner and active are written to and read from the tag
 * under "Owner" and "Active", while animationTick is not stored and restarts at 0 in each new
 * instance. ClaimProtectorFieldLayer and the tick both stop drawing when isActive is false.
 */
package net.zenvolix.blocks.monolith;

import java.util.UUID;

import net.zenvolix.init.ModBlockEntities;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ClaimProtectorBlockEntity extends class_2586 implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Null until setOwner is called; method_11007 omits the Owner key while it is null, and
     * method_11014 leaves it untouched when the key is absent.
     */
    private UUID ownerUuid = null;
    /**
     * Starts true, so a fresh block ticks and renders before any toggle; it is changed only by
     * toggleActive and method_11014.
     */
    private boolean active = true;
    
    /**
     * Counts only the ticks that pass both early returns in tick, so the spiral phase freezes
     * while the block is inactive; method_11007 never writes it.
     */
    private int animationTick = 0;

    public ClaimProtectorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CLAIM_PROTECTOR, pos, state);
    }

    /**
     * Each call that passes the checks emits 160 particles: 80 sample points times two strands.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ClaimProtectorBlockEntity blockEntity) {
        // Nothing runs when world is null or its field_9236 flag is set, and the counter does not
        // advance then either.
        if (world == null || world.field_9236) return;
        if (!blockEntity.isActive()) return;

        // Track progression timeline for spatial swirling math
        blockEntity.animationTick++;

        if (world instanceof class_3218 serverWorld) {
            // 1. DNA COIL SETTINGS
            double maxRadius = 25.0;      // Maximum horizontal footprint span (X/Z)
            double heightAmplitude = 3.0;  // Vertical wave amplitude of the coil
            double rotationSpeed = 0.05;   // How fast the double-helix internally twists
            int helixResolution = 80;      // Particle points per strand

            // Calculate living local spatial time offset
            double timeAngleOffset = blockEntity.animationTick * rotationSpeed;

            // Center of the block
            double centerX = pos.method_10263() + 0.5;
            double centerY = pos.method_10264() + 0.5;
            double centerZ = pos.method_10260() + 0.5;

            // Points are sampled at i/80 for i from 0 to 79, so progress never reaches 1 and the
            // outermost radius is 79/80 × 25 = 24.6875.
            for (int i = 0; i < helixResolution; i++) {
                // Progress from 0.0 (tight center) to 1.0 (maximum width outwards)
                double progress = (double) i / helixResolution;
                
                // Calculate polar coordinate paths
                double currentRadius = progress * maxRadius;
                // helixAngle runs from 0 to just under 4π, giving two turns from centre to edge;
                // adding timeAngleOffset (0.05 per tick) turns the whole figure a full 2π about
                // every 126 ticks.
                double helixAngle = progress * Math.PI * 4; // 2 full spirals across domain
                double angle1 = helixAngle + timeAngleOffset;
                // Adding π makes strand B the point reflection of strand A through the centre in X
                // and Z, because cos and sin both flip sign.
                double angle2 = angle1 + Math.PI; // Position strand coordinates 180 degrees out of phase

                // Plot position coordinates for Helix Strand A
                double x1 = centerX + Math.cos(angle1) * currentRadius;
                // Height uses helixAngle*2 without the time offset, so the vertical wave stays
                // fixed while the strands rotate. For example, i=5 gives progress 0.0625, radius
                // 1.5625 and helixAngle π/4; sin(π/2)=1, so y is centerY+3.
                double y1 = centerY + Math.sin(helixAngle * 2) * heightAmplitude;
                double z1 = centerZ + Math.sin(angle1) * currentRadius;

                // Plot position coordinates for Helix Strand B
                double x2 = centerX + Math.cos(angle2) * currentRadius;
                // Strand B gets the same height as strand A at each i, so both strands share one
                // wave profile.
                double y2 = centerY + Math.sin(helixAngle * 2) * heightAmplitude;
                double z2 = centerZ + Math.sin(angle2) * currentRadius;

                // A count of 1 with zero spread and zero speed places each particle exactly at the
                // computed point; the two strands use different particle types.
                serverWorld.method_14199(
                        class_2398.field_28479,
                        x1, y1, z1,
                        1, 0.0, 0.0, 0.0, 0.0
                );

                serverWorld.method_14199(
                        class_2398.field_11213,
                        x2, y2, z2,
                        1, 0.0, 0.0, 0.0, 0.0
                );
            }
        }
    }

    // ---------------------------------------------------------
    // Ownership & Protection Logic
    // ---------------------------------------------------------

    public void setOwner(UUID uuid) {
        // Null is accepted; it clears ownership and leaves Owner out of the next method_11007
        // write.
        this.ownerUuid = uuid;
        this.method_5431();
    }

    public UUID getOwner() {
        return this.ownerUuid;
    }

    public boolean isActive() {
        return this.active;
    }

    public void toggleActive() {
        this.active = !this.active;
        this.method_5431();
        // The update passes the unchanged state as both old and new with flag 3, so no block
        // changes; it runs only when the world exists and field_9236 is clear.
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    /**
     * Server-side crafting engine. Validates inventory ingredients before consuming items and giving the output item.
     */
    public boolean attemptCraft(class_1657 player, class_1792 baseTool, class_1792 outputItem, int reqEmeraldsOrAmethyst, int reqNetheriteOrDiamonds, boolean requiresWater) {
        // 1. Find the base tool (Player MUST have their standard tool)
        boolean hasTool = false;
        // Only the first slot holding baseTool is remembered; toolSlot stays -1 only when hasTool
        // is false, and that case returns before the slot is used.
        int toolSlot = -1;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(baseTool)) {
                hasTool = true;
                toolSlot = i;
                break;
            }
        }
        if (!hasTool) return false;

        // 2. Check required totals in inventory (Amethyst vs Emeralds | Diamonds vs Netherite)
        int foundResource1 = 0;
        int foundResource2 = 0;
        // Starting at !requiresWater makes the water condition pass at once when no water is
        // needed.
        boolean foundWater = !requiresWater;

        // A baseTool of field_8802 selects field_8687 and field_22020; any other tool selects
        // field_27063 and field_8477. This matches the per-row counts ClaimProtectorScreen shows.
        class_1792 resource1 = (baseTool == class_1802.field_8802) ? class_1802.field_8687 : class_1802.field_27063;
        class_1792 resource2 = (baseTool == class_1802.field_8802) ? class_1802.field_22020 : class_1802.field_8477;

        // Totals are summed over every slot, so several partial stacks can meet a requirement; for
        // example, stacks of 1 and 3 of resource1 give 4.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(resource1)) foundResource1 += stack.method_7947();
            if (stack.method_31574(resource2)) foundResource2 += stack.method_7947();
            if (requiresWater && stack.method_31574(class_1802.field_8574) && stack.method_57353().toString().contains("minecraft:water]")) {
                foundWater = true;
            }
        }

        // All checks finish before any removal, so a failed attempt leaves the inventory
        // unchanged; a requirement of zero always passes this test.
        if (foundResource1 < reqEmeraldsOrAmethyst || foundResource2 < reqNetheriteOrDiamonds || !foundWater) {
            return false; // Missing ingredients
        }

        // 3. Success! Consume base tool and ingredients, then give the output item
        player.method_31548().method_5434(toolSlot, 1);
        // Resources are removed after the tool slot has lost one item, each in slot order, and the
        // water bottle goes last.
        clearIngredients(player, resource1, reqEmeraldsOrAmethyst);
        clearIngredients(player, resource2, reqNetheriteOrDiamonds);
        if (requiresWater) {
            consumeWaterBottle(player);
        }

        // The output is a single new stack of outputItem handed to method_7398; true reports that
        // everything above was removed.
        player.method_31548().method_7398(new class_1799(outputItem));
        return true;
    }

    /**
     * Walks the slots in order, emptying smaller stacks and shrinking the first stack that covers
     * what is left. For example, needing 2 with stacks of 1 and 3 empties the first and leaves 2
     * in the second. A need of 0 shrinks the first match by 0 and returns.
     */
    private void clearIngredients(class_1657 player, class_1792 item, int amountNeeded) {
        int remaining = amountNeeded;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                if (stack.method_7947() >= remaining) {
                    stack.method_7934(remaining);
                    return;
                } else {
                    remaining -= stack.method_7947();
                    stack.method_7939(0);
                }
            }
        }
    }

    /**
     * Same slot walk as clearIngredients, with left as the running shortfall.
     */
    private void consumeItem(class_1657 player, class_1792 item, int amount) {
        int left = amount;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                if (stack.method_7947() >= left) {
                    stack.method_7934(left);
                    return;
                } else {
                    left -= stack.method_7947();
                    stack.method_7939(0);
                }
            }
        }
    }

    /**
     * Removes one item from the first field_8574 stack that passes the same "minecraft:water]"
     * test as attemptCraft, then adds one field_8469 stack; later matching stacks are untouched.
     */
    private void consumeWaterBottle(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8574)) {
                String data = stack.method_57353() != null ? stack.method_57353().toString() : "";
                if (data.contains("minecraft:water]")) {
                    stack.method_7934(1);
                    // Leave behind empty glass bottle
                    player.method_31548().method_7398(new class_1799(class_1802.field_8469));
                    return;
                }
            }
        }
    }

    // ---------------------------------------------------------
    // Spatial Radius Particle Generator
    // ---------------------------------------------------------

    public void spawnBorderParticles(class_3218 world, class_2338 targetedPos) {
        // Uses the block coordinates as the low corner and adds 1 for the high corner, so the
        // points trace the unit cube of targetedPos. Each loop pass places one point on each of
        // the 12 edges at offset i, in steps of 0.2, and corners receive points from three edges.
        double minX = targetedPos.method_10263();
        double minY = targetedPos.method_10264();
        double minZ = targetedPos.method_10260();
        double maxX = minX + 1;
        double maxY = minY + 1;
        double maxZ = minZ + 1;

        // Outline the block's edges (0.2 block steps)
        for (double i = 0; i <= 1; i += 0.2) {
            // Edges along X axis
            world.method_14199(class_2398.field_11208, minX + i, minY, minZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, minX + i, maxY, minZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, minX + i, minY, maxZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, minX + i, maxY, maxZ, 1, 0, 0, 0, 0);

            // Edges along Y axis
            world.method_14199(class_2398.field_11208, minX, minY + i, minZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, maxX, minY + i, minZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, minX, minY + i, maxZ, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, maxX, minY + i, maxZ, 1, 0, 0, 0, 0);

            // Edges along Z axis
            world.method_14199(class_2398.field_11208, minX, minY, minZ + i, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, maxX, minY, minZ + i, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, minX, maxY, minZ + i, 1, 0, 0, 0, 0);
            world.method_14199(class_2398.field_11208, maxX, maxY, minZ + i, 1, 0, 0, 0, 0);
        }
    }

    // ---------------------------------------------------------
    // Serialization
    // ---------------------------------------------------------

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // super runs first, then Owner and Active are added; these key names must match the ones
        // read in method_11014.
        super.method_11007(nbt, registries);
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        nbt.method_10556("Active", active);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // Owner is read only when present, so a tag without it keeps the current ownerUuid rather
        // than resetting it to null.
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
        }
        this.active = nbt.method_10577("Active");
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return this.method_38244(registries);
    }

    // ---------------------------------------------------------
    // GeckoLib Implementations
    // ---------------------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Registers one controller named "controller" with 0 transition ticks; it keeps requesting
        // the "idle" loop from the animation file ClaimProtectorModel points to.
        controllers.add(new AnimationController<>(this, "controller", 0, event -> 
            event.setAndContinue(RawAnimation.begin().thenLoop("idle"))
        ));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the single cache created with the instance, so all animation state for this
        // entity lives in one place.
        return this.cache;
    }
}
