/*
 * Sets up the client side: particle factories, entity and block entity renderers, the tooltip
 * hook, the back-swap keybinding, a model predicate and a HUD overlay. Pressing the swap key sends
 * BackSwapPayload to the server. The BackSyncPayload receiver writes the returned stack into the
 * matching player's back inventory, which BackSlotRenderer draws on player models. The sickness
 * overlay is drawn each HUD frame while the local player has SICKNESS_ENTRY.
 */
package net.zenvolix;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Optional;

import net.acoyt.acornlib.api.event.CustomRiptideEvent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.zenvolix.Entities.ModEntities;
import net.zenvolix.Entities.custom.Beam.BeamEntityRenderer;
import net.zenvolix.Entities.custom.grenadeStrike.GrenadeItemRenderer;
import net.zenvolix.backslot.BackSlotProvider;
import net.zenvolix.backslot.BackSlotRenderer;
import net.zenvolix.backslot.BackSwapPayload;
import net.zenvolix.backslot.BackSyncPayload;
import net.zenvolix.blocks.monolith.ClaimProtectionGeoRenderer;
import net.zenvolix.blocks.monolith.ClaimProtectorBlock;
import net.zenvolix.blocks.monolith.ClaimProtectorScreen;
import net.zenvolix.init.ModBlockEntities;
import net.zenvolix.init.ModDataComponents;
import net.zenvolix.init.ModEffects;
import net.zenvolix.init.ModParticles;
import net.zenvolix.items.Hellfork.HellforkItem;
import net.zenvolix.items.ZeroGeeBrew.FoodBrewTooltipHelper;
import net.zenvolix.items.bartendersAxe.ThrownAxeRenderer;
import net.zenvolix.particles.ExpandingRingParticle;
import net.zenvolix.particles.VerticalExpandingRingParticle;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_5272;
import net.minecraft.class_675;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class BartendersUtilityClient implements ClientModInitializer {
    /**
     * Assigned in onInitializeClient and read on every client tick afterwards.
     */
    private static class_304 swapKey;
    private static final class_2960 SICKNESS_OVERLAY = class_2960.method_60655(BartendersUtility.MOD_ID, "textures/gui/sickness_overlay.png");

    @Override
    public void onInitializeClient() {
        //Registers our particles
        ParticleFactoryRegistry.getInstance().register(ModParticles.EXPANDING_RING, ExpandingRingParticle.Factory::new);

        //brew tooltips
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            FoodBrewTooltipHelper.appendBrewTooltip(stack, context, lines, type);
        });

        //registers renderer for the axes
        EntityRendererRegistry.register(ModEntities.THROWN_AXE, ThrownAxeRenderer::new);

        //keybind registration
        swapKey = KeyBindingHelper.registerKeyBinding(new class_304("key.bartenders-utility.swap", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, "category.bartenders-utility"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 is called until it returns false, so every queued press sends its own
            // BackSwapPayload, even when several arrive in one tick.
            while (swapKey.method_1436()) {
                ClientPlayNetworking.send(new BackSwapPayload());
            }
        });

        // Only renderers of class class_1007 receive BackSlotRenderer; other living entities get
        // no back-slot layer.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Ensure it's a player renderer, then register your slot
            if (entityRenderer instanceof class_1007 playerRenderer) {
                registrationHelper.register(new BackSlotRenderer<>(playerRenderer));
            }
        });

        // Fills the static hook that ClaimProtectorBlock calls with a block entity, keeping the
        // screen construction in this client initializer.
        ClaimProtectorBlock.clientOpener = (be) -> {
            class_310.method_1551().method_1507(new ClaimProtectorScreen(be));
        };

        //renders riptide
        CustomRiptideEvent.EVENT.register((player, stack) -> {
            // The Hellfork gets its own riptide texture
            if (stack.method_7909() instanceof HellforkItem) {
                // Returning Optional.empty for any other item leaves the riptide texture
                // unchanged.
                return Optional.of(class_2960.method_60655(BartendersUtility.MOD_ID, "textures/entity/hellfork_riptide.png"));
            }
            return Optional.empty();
        });

        EntityRendererRegistry.register(ModEntities.BEAM, BeamEntityRenderer::new);

        EntityRendererRegistry.register(ModEntities.VERTICAL_GRENADE, GrenadeItemRenderer::new);

        //renders monolith
        BlockEntityRendererRegistry.register(ModBlockEntities.CLAIM_PROTECTOR,
                ctx -> new ClaimProtectionGeoRenderer());

        //vertical particles
        ParticleFactoryRegistry.getInstance().register(ModParticles.VERTICAL_EXPANDING_RING, VerticalExpandingRingParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.RIPTIDE_PARTICLE, class_675.class_676::new);

        // Applies a server sync of one player's back slot on the client thread.
        ClientPlayNetworking.registerGlobalReceiver(BackSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Find the player entity by their UUID in the current world
                if (context.client().field_1687 != null) {
                    class_1657 targetPlayer = context.client().field_1687.method_18470(payload.playerUuid());
                    // A UUID that matches no player in the client world is ignored.
                    if (targetPlayer instanceof BackSlotProvider provider) {
                        provider.bartenders_utility$getBackInventory().method_5447(0, payload.stack());
                    }
                }
            });
        });

        // Adds the "skin" model predicate to the same item the server's forge handler checks. Its
        // value is the MACE_SKIN component on the stack, or 0 when the component is absent.
        class_5272.method_27879(
                class_1802.field_49814,
                class_2960.method_60655(BartendersUtility.MOD_ID, "skin"),
                (stack, world, entity, seed) -> stack.method_57825(ModDataComponents.MACE_SKIN, 0)
        );

        //renders gui overlay
        HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
            class_310 client = class_310.method_1551();
            if (client == null) return;

            class_746 player = client.field_1724;
            // The overlay appears only while SICKNESS_ENTRY is active on the local player, such as
            // the 200 ticks after a waypoint teleport.
            if (player != null && player.method_6059(ModEffects.SICKNESS_ENTRY)) {
                renderCustomOverlay(drawContext, client);
            }
        });
    }

    /**
     * Stretches SICKNESS_OVERLAY across the whole window. The GL state it changes is restored
     * before it returns.
     */
    private void renderCustomOverlay(class_332 context, class_310 client) {
        // The same width and height are used as both the drawn size and the texture size. The full
        // image therefore maps once across the screen with UV from 0,0.
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // Depth test and depth writes are turned off so the overlay draws over everything else.
        // Blending is turned on so the texture's alpha lets the game show through.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();

        context.method_25290(SICKNESS_OVERLAY, 0, 0, 0.0F, 0.0F, width, height, width, height);


        // Restores colour, blend and depth state so later HUD drawing is unaffected.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
    }
}
