/*
 * Client screen for the waypoint transporter: the left half lists saved waypoints and teleports on
 * click, the right half builds a new waypoint from a name, RGB sliders and an icon.
 * SAVED_WAYPOINTS is a static list loaded once when the class initializes and shared by all
 * instances; saving appends to it and writes the whole list through WaypointStorage.
 * IconPickerScreen sets selectedIconStack and reopens this screen, so init runs again and rebuilds
 * the widgets from the current r, g, b values with a new, empty name field. Teleporting plays
 * local effects and sends a WaypointTeleportPayload with the waypoint's position and dimension.
 */
package net.zenvolix.items.bartendersTransporter;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class WaypointScreen extends class_437 {
    // Saved waypoints, loaded from storage
    public static final List<WaypointData> SAVED_WAYPOINTS = WaypointStorage.loadWaypoints();

    private class_342 nameField;
    /**
     * Starts as a stack of one fixed item until the picker replaces it; kept as a stack so render
     * can draw it directly.
     */
    public class_1799 selectedIconStack = new class_1799(class_1802.field_8895);

    /**
     * Color channels in 0.0 to 1.0, written by the sliders' callbacks; the initial values give
     * opaque red, 0xFFFF0000.
     */
    private double r = 1.0, g = 0.0, b = 0.0;
    private int listScrollOffset = 0;
    /**
     * Row pitch of the waypoint list, shared by drawing, scrolling and click hit testing.
     */
    private final int ENTRY_HEIGHT = 25;

    public WaypointScreen() {
        super(class_2561.method_43470("Bartender's Transporter"));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Animated grid background
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);
        long time = class_156.method_658();
        int size = 40;
        // Same drifting grid as IconPickerScreen, plus a brighter 3x3 dot at each grid crossing.
        float offset = (time / 30f) % size;
        for (int x = -size; x < this.field_22789 + size; x += size) {
            for (int y = -size; y < this.field_22790 + size; y += size) {
                int px = (int) (x + offset);
                int py = (int) (y + offset);
                context.method_25294(px, py, px + size, py + 1, 0x44FF0000);
                context.method_25294(px, py, px + 1, py + size, 0x44FF0000);
                context.method_25294(px - 1, py - 1, px + 2, py + 2, 0x66FF0000);
            }
        }
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        int panelX = cx + 20;

        // Name field positioned for clean layout
        this.nameField = new class_342(this.field_22793, panelX, cy - 85, 160, 20, class_2561.method_43470("Name"));
        // Registered only as a selectable child so it gets input; method_25394 draws it
        // explicitly.
        this.method_25429(this.nameField);

        // RGB Color Sliders
        this.method_37063(new ColorSlider(panelX, cy - 60, 160, 20, "Red", r, val -> r = val));
        this.method_37063(new ColorSlider(panelX, cy - 35, 160, 20, "Green", g, val -> g = val));
        this.method_37063(new ColorSlider(panelX, cy - 10, 160, 20, "Blue", b, val -> b = val));

        // Select Icon Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Select Icon"), button -> {
            if (this.field_22787 != null) this.field_22787.method_1507(new IconPickerScreen(this));
        }).method_46434(panelX, cy + 20, 160, 20).method_46431());

        // Save Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save Waypoint"), button -> {
            // Included null check for client state
            if (!this.nameField.method_1882().isEmpty() && this.field_22787 != null && this.field_22787.field_1724 != null) {
                // Channels scale to 0 to 255 and truncate, e.g. r = 0.5 gives (int) 127.5 = 127,
                // or 0x7F; the alpha byte is forced to 0xFF so the name draws opaque.
                int color = 0xFF000000 | ((int)(r * 255) << 16) | ((int)(g * 255) << 8) | (int)(b * 255);

                // Dimension identifier of the current world
                String worldId = this.field_22787.field_1687.method_27983().method_29177().toString();
                String iconId = class_7923.field_41178.method_10221(selectedIconStack.method_7909()).toString();

                // Stores the player's current block position; an empty name blocks saving, the
                // whole list is written after every add, and the field is then cleared for the
                // next entry.
                SAVED_WAYPOINTS.add(new WaypointData(this.nameField.method_1882(), this.field_22787.field_1724.method_24515(), worldId, iconId, color));
                WaypointStorage.saveWaypoints(SAVED_WAYPOINTS);
                this.nameField.method_1852("");
            }
        }).method_46434(panelX, cy + 45, 160, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // LIST PANEL BACKGROUND
        context.method_25294(10, 10, cx - 10, this.field_22790 - 10, 0xCC000000);

        // SCISSOR: Ensures scrolling items don't bleed past the panel's vertical edges
        context.method_44379(10, 10, cx - 10, this.field_22790 - 10);

        // Entry i sits at 20 + (i - listScrollOffset) * 25, e.g. offset 2 puts entry 3 at y = 45.
        int startY = 20 - (listScrollOffset * ENTRY_HEIGHT);
        for (int i = 0; i < SAVED_WAYPOINTS.size(); i++) {
            WaypointData wp = SAVED_WAYPOINTS.get(i);
            int ly = startY + (i * ENTRY_HEIGHT);

            // Culling: Skip drawing items entirely outside the panel bounds
            if (ly + ENTRY_HEIGHT > 10 && ly < this.field_22790 - 10) {
                // Hover band runs from ly - 2 to ly + 18, exclusive, the same band the click
                // handler tests.
                boolean hovering = mouseX > 15 && mouseX < cx - 15 && mouseY > ly - 2 && mouseY < ly + 18;
                context.method_25294(15, ly - 2, cx - 15, ly + 18, hovering ? 0x66FF0000 : 0x22FF0000);

                context.method_51427(new class_1799(wp.getIconItem()), 20, ly);
                context.method_25303(this.field_22793, wp.name(), 45, ly + 5, wp.color());
            }
        }

        context.method_44380(); // END SCISSOR

        // CREATOR PANEL BACKGROUND
        context.method_25294(cx + 10, 10, this.field_22789 - 10, this.field_22790 - 10, 0xDD000000);
        // Computed the same way as at save time, so the swatch shows the color that would be
        // saved.
        int colorInt = 0xFF000000 | ((int)(r * 255) << 16) | ((int)(g * 255) << 8) | (int)(b * 255);

        // Color Swatch Indicator
        context.method_25294(cx + 20, cy + 70, this.field_22789 - 20, this.field_22790 - 20, 0xFFAAAAAA);
        context.method_25294(cx + 22, cy + 72, this.field_22789 - 22, this.field_22790 - 22, colorInt);
        context.method_25300(this.field_22793, "COLOR PREVIEW", cx + 100, cy + 75, 0xFFFFFF);

        // Preview selected icon
        context.method_51427(this.selectedIconStack, cx + 100 - 8, cy - 105);

        // nameField is drawn here and skipped in the loop below; as a drawable child it would
        // otherwise be drawn twice.
        this.nameField.method_25394(context, mouseX, mouseY, delta);
        // The widgets go on top of the panels; the parent render would repaint the background over them
        for (class_364 child : this.method_25396()) if (child != this.nameField && child instanceof class_4068 widget) widget.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Only the left half scrolls the list; scrolls on the right half go to the widgets.
        if (mouseX < this.field_22789 / 2.0) {
            // Visible rows = (height - 40) / 25; with height 300 that is 10, so 14 waypoints allow
            // offsets 0 to 4, and Math.max keeps the limit at 0 when all entries fit.
            int maxScroll = Math.max(0, SAVED_WAYPOINTS.size() - (this.field_22790 - 40) / ENTRY_HEIGHT);
            this.listScrollOffset = class_3532.method_15340(this.listScrollOffset - (int)verticalAmount, 0, maxScroll);
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int cx = this.field_22789 / 2;
        int startY = 20 - (listScrollOffset * ENTRY_HEIGHT);
        // Uses the same row bands as rendering; the first band containing mouseY teleports at
        // once, with no confirmation.
        if (mouseX > 10 && mouseX < cx - 10) {
            for (int i = 0; i < SAVED_WAYPOINTS.size(); i++) {
                int ly = startY + (i * ENTRY_HEIGHT);
                if (mouseY > ly - 2 && mouseY < ly + 18) {
                    performTeleport(SAVED_WAYPOINTS.get(i));
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private void performTeleport(WaypointData wp) {
        // Without a client player nothing happens and the screen stays open.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // VISUAL: Particles around the player
        for(int i = 0; i < 20; i++) {
            // 20 particles within half a block of the player horizontally and up to 2 blocks above
            // the feet, spawned only in the client world.
            this.field_22787.field_1687.method_8406(class_2398.field_23190,
                    this.field_22787.field_1724.method_23317() + (this.field_22787.field_1687.field_9229.method_43058() - 0.5),
                    this.field_22787.field_1724.method_23318() + (this.field_22787.field_1687.field_9229.method_43058() * 2),
                    this.field_22787.field_1724.method_23321() + (this.field_22787.field_1687.field_9229.method_43058() - 0.5),
                    0, 0, 0);
        }

        // AUDIO: Teleport sound at the player
        this.field_22787.field_1687.method_8486(this.field_22787.field_1724.method_23317(),
                this.field_22787.field_1724.method_23318(),
                this.field_22787.field_1724.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0F, 1.2F, false);

        // NETWORKING: Ask the server to teleport to the waypoint
        ClientPlayNetworking.send(new WaypointTeleportPayload(wp.pos(), wp.getWorldIdentifier()));

        this.method_25419(); // Close screen after teleporting
    }

    /**
     * Slider whose value is a fraction from 0 to 1; its label shows that value scaled to 0 to 255
     * and truncated, and each change is pushed to the owning screen through update.
     */
    private static class ColorSlider extends class_357 {
        private final Consumer<Double> update;
        private final String label;
        public ColorSlider(int x, int y, int w, int h, String label, double initial, Consumer<Double> update) {
            super(x, y, w, h, class_2561.method_43470(label), initial);
            this.label = label;
            this.update = update;
        }
        @Override protected void method_25346() { this.method_25355(class_2561.method_43470(label + ": " + (int)(this.field_22753 * 255))); }
        @Override protected void method_25344() { this.update.accept(this.field_22753); }
    }
}
