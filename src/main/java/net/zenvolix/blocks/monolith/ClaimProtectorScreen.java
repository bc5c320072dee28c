/*
 * Client screen listing four forge recipes as rows. Each row shows a tool icon, the required
 * ingredient counts against what the local player holds, and a FORGE box coloured by whether the
 * requirements are met. Counts are recomputed from the inventory on every method_25394 call. A
 * click inside a FORGE box's 50×20 area sends a MonolithForgePayload naming the recipe and the
 * block position, then closes the screen. Click areas in method_25402 use the same window offsets
 * as renderForgeButton, so any layout change must be made in both places.
 */
package net.zenvolix.blocks.monolith;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;

public class ClaimProtectorScreen extends class_437 {
    private final ClaimProtectorBlockEntity blockEntity;

    // Core UI sizes
    private final int winWidth = 250;
    private final int winHeight = 220;

    public ClaimProtectorScreen(ClaimProtectorBlockEntity blockEntity) {
        super(class_2561.method_43470("Monolith Altar Crafting"));
        this.blockEntity = blockEntity;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        int left = (this.field_22789 - winWidth) / 2;
        int top = (this.field_22790 - winHeight) / 2;

        // 1. Dark translucent panel background
        context.method_25294(left, top, left + winWidth, top + winHeight, 0xD0101010);
        
        // Gray border
        context.method_25294(left - 2, top - 2, left + winWidth + 2, top, 0xFF4A4A4A);
        context.method_25294(left - 2, top + winHeight, left + winWidth + 2, top + winHeight + 2, 0xFF4A4A4A);
        context.method_25294(left - 2, top, left, top + winHeight, 0xFF4A4A4A);
        context.method_25294(left + winWidth, top, left + winWidth + 2, top + winHeight, 0xFF4A4A4A);

        // Header Text
        context.method_51433(this.field_22793, "§5§lMONOLITH ALTAR FORGE", left + 15, top + 12, 0xFFFFFF, false);
        context.method_51433(this.field_22793, "§7Sneak & Right-Click to forge your items", left + 15, top + 24, 0x888888, false);

        class_746 player = this.field_22787.field_1724;
        // Without a player, only the panel and the header are drawn.
        if (player == null) return;

        // Query what ingredients the player currently holds
        int playerAmethyst = countItem(player, class_1802.field_27063);
        int playerDiamonds = countItem(player, class_1802.field_8477);
        int playerEmeralds = countItem(player, class_1802.field_8687);
        int playerNetherite = countItem(player, class_1802.field_22020);
        boolean hasSword = hasItem(player, class_1802.field_22022);
        boolean hasAxe = hasItem(player, class_1802.field_22025);
        boolean hasHoe = hasItem(player, class_1802.field_22026);
        boolean hasDiaSword = hasItem(player, class_1802.field_8802);
        // A field_8574 stack whose contents are the water potion counts, the same test attemptCraft uses.
        boolean hasWater = hasWaterBottle(player);

        // --- ROW 1: Longsword ---
        drawStandardRow(context, left, top + 42, class_1802.field_22022, hasSword, playerAmethyst, 2, playerDiamonds, 0, hasWater, mouseX, mouseY);

        // --- ROW 2: Axe ---
        drawStandardRow(context, left, top + 82, class_1802.field_22025, hasAxe, playerAmethyst, 2, playerDiamonds, 0, hasWater, mouseX, mouseY);

        // --- ROW 3: Scythe ---
        drawStandardRow(context, left, top + 122, class_1802.field_22026, hasHoe, playerAmethyst, 2, playerDiamonds, 3, hasWater, mouseX, mouseY);

        // --- ROW 4: Siphoning Sword (Diamond Sword + 1 Netherite + 12 Emeralds) ---
        drawSiphonRow(context, left, top + 162, hasDiaSword, playerNetherite, playerEmeralds, mouseX, mouseY);
    }

    /**
     * Rows are 32 tall, with icons at y+8 and counts at y+20. A requirement of 0 hides that icon
     * and its count, and the craftable test still passes because any count is at least 0.
     */
    private void drawStandardRow(class_332 context, int left, int y, class_1792 tool, boolean hasTool, int amethyst, int reqAmethyst, int diamonds, int reqDiamonds, boolean hasWater, int mx, int my) {
        context.method_25294(left + 10, y, left + winWidth - 10, y + 32, 0x40FFFFFF);
        context.method_51427(new class_1799(tool), left + 15, y + 8);
        context.method_51433(this.field_22793, hasTool ? "§a✔" : "§c✘", left + 32, y + 20, 0xFFFFFF, false);

        // Each shown requirement moves the next icon 50 to the right, so the water icon lands at
        // left+100 for the longsword and axe and at left+150 for the scythe.
        int curX = left + 50;
        if (reqAmethyst > 0) {
            context.method_51427(new class_1799(class_1802.field_27063), curX, y + 8);
            context.method_51433(this.field_22793, (amethyst >= reqAmethyst ? "§a" : "§c") + amethyst + "/" + reqAmethyst, curX + 16, y + 20, 0xFFFFFF, false);
            curX += 50;
        }
        if (reqDiamonds > 0) {
            context.method_51427(new class_1799(class_1802.field_8477), curX, y + 8);
            context.method_51433(this.field_22793, (diamonds >= reqDiamonds ? "§a" : "§c") + diamonds + "/" + reqDiamonds, curX + 16, y + 20, 0xFFFFFF, false);
            curX += 50;
        }

        // Water Check Item
        context.method_51427(new class_1799(class_1802.field_8574), curX, y + 8);
        context.method_51433(this.field_22793, hasWater ? "§a✔" : "§c✘", curX + 16, y + 20, 0xFFFFFF, false);

        // Forge execution visual button
        renderForgeButton(context, left, y, hasTool && (amethyst >= reqAmethyst) && (diamonds >= reqDiamonds) && hasWater, mx, my);
    }

    /**
     * Requirements here are fixed at 1 field_22020 and 12 field_8687 with field_8802 as the tool,
     * and no water cell is drawn.
     */
    private void drawSiphonRow(class_332 context, int left, int y, boolean hasDiaSword, int netherite, int emeralds, int mx, int my) {
        context.method_25294(left + 10, y, left + winWidth - 10, y + 32, 0x40FFFFFF);
        context.method_51427(new class_1799(class_1802.field_8802), left + 15, y + 8);
        context.method_51433(this.field_22793, hasDiaSword ? "§a✔" : "§c✘", left + 32, y + 20, 0xFFFFFF, false);

        context.method_51427(new class_1799(class_1802.field_22020), left + 50, y + 8);
        context.method_51433(this.field_22793, (netherite >= 1 ? "§a" : "§c") + netherite + "/1", left + 66, y + 20, 0xFFFFFF, false);

        context.method_51427(new class_1799(class_1802.field_8687), left + 105, y + 8);
        context.method_51433(this.field_22793, (emeralds >= 12 ? "§a" : "§c") + emeralds + "/12", left + 121, y + 20, 0xFFFFFF, false);

        renderForgeButton(context, left, y, hasDiaSword && (netherite >= 1) && (emeralds >= 12), mx, my);
    }

    private void renderForgeButton(class_332 context, int left, int y, boolean canCraft, int mx, int my) {
        // The box sits at left+185, 6 below the row top, 50 wide and 20 tall; its bounds include
        // both ends, as in checkButtonClick.
        int btnX = left + winWidth - 65;
        int btnY = y + 6;
        boolean hovered = mx >= btnX && mx <= btnX + 50 && my >= btnY && my <= btnY + 20;

        // Hover changes the colour only when canCraft is true; otherwise the box keeps one colour.
        int btnColor = canCraft ? (hovered ? 0xFF2E7D32 : 0xFF4CAF50) : 0xFF404040;
        context.method_25294(btnX, btnY, btnX + 50, btnY + 20, btnColor);
        context.method_51433(this.field_22793, "FORGE", btnX + 10, btnY + 6, 0xFFFFFF, false);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Recomputes left and top as method_25394 does; each row's button y is the row top plus 6,
        // giving 48, 88, 128 and 168 below top.
        int left = (this.field_22789 - winWidth) / 2;
        int top = (this.field_22790 - winHeight) / 2;

        // Send craft requests to the server
        if (checkButtonClick(mouseX, mouseY, left + winWidth - 65, top + 42 + 6)) {
            sendCraftPacket("longsword");
            return true;
        }
        if (checkButtonClick(mouseX, mouseY, left + winWidth - 65, top + 82 + 6)) {
            sendCraftPacket("axe");
            return true;
        }
        if (checkButtonClick(mouseX, mouseY, left + winWidth - 65, top + 122 + 6)) {
            sendCraftPacket("scythe");
            return true;
        }
        if (checkButtonClick(mouseX, mouseY, left + winWidth - 65, top + 162 + 6)) {
            sendCraftPacket("siphoning_sword");
            return true;
        }

        // Clicks outside every FORGE box go to the base screen.
        return super.method_25402(mouseX, mouseY, button);
    }

    private boolean checkButtonClick(double mx, double my, int bx, int by) {
        return mx >= bx && mx <= bx + 50 && my >= by && my <= by + 20;
    }

    private void sendCraftPacket(String type) {
        // The payload is sent only when CRAFT_PACKET_ID can be sent, but the screen closes in both
        // cases.
        if (ClientPlayNetworking.canSend(ClaimProtectionHandler.CRAFT_PACKET_ID)) {
            ClientPlayNetworking.send(new MonolithForgePayload(type, blockEntity.method_11016()));
        }
        this.method_25419(); // Close the screen after clicking forge
    }

    /**
     * Sums the stack sizes of every matching slot; an inventory with no match gives 0.
     */
    private int countItem(class_1657 player, class_1792 item) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) count += stack.method_7947();
        }
        return count;
    }

    /**
     * Stops at the first matching slot; stack size does not matter.
     */
    private boolean hasItem(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(item)) return true;
        }
        return false;
    }

    private boolean hasWaterBottle(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (s.method_31574(class_1802.field_8574) && s.method_57353().toString().contains("minecraft:water]")) return true;
        }
        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
