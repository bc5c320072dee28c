/*
 * Full-screen grid of every registered item, opened from WaypointScreen to choose a waypoint icon.
 * Drawing and click handling use the same layout arithmetic: 22-pixel cells starting at (30, 40),
 * column and row counts derived from the screen size, and scrollRow choosing the first row shown.
 * Clicking a cell writes a new stack of that item into the parent's selectedIconStack and switches
 * back to the parent screen.
 */
package net.zenvolix.items.bartendersTransporter;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class IconPickerScreen extends class_437 {
    private final WaypointScreen parent;
    private final List<class_1792> items;
    private int scrollRow = 0;

    public IconPickerScreen(WaypointScreen parent) {
        super(class_2561.method_43470("Select Icon"));
        this.parent = parent;
        // Snapshot of the item registry taken once per screen; grid cells index into this list.
        this.items = class_7923.field_41178.method_10220().toList();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Animated grid background
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);
        long time = class_156.method_658();
        int size = 40;
        // offset moves the grid one pixel every 30 ms and wraps at the cell size, so the pattern
        // repeats every 1200 ms; starting the loops at -size keeps the left and top edges covered
        // while shifted.
        float offset = (time / 30f) % size;
        for (int x = -size; x < this.field_22789 + size; x += size) {
            for (int y = -size; y < this.field_22790 + size; y += size) {
                context.method_25294((int) (x + offset), (int) (y + offset), (int) (x + offset) + size, (int) (y + offset) + 1, 0x33FF0000);
                context.method_25294((int) (x + offset), (int) (y + offset), (int) (x + offset) + 1, (int) (y + offset) + size, 0x33FF0000);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        int xStart = 30;
        int yStart = 40;
        // On a 500x300 screen, cols = 440 / 22 = 20 and rows = 240 / 22 = 10, so 200 cells;
        // scrollRow 3 starts at item 60, and cell i = 25 sits at column 5, row 1, i.e. (140, 62).
        int cols = (this.field_22789 - 60) / 22;
        int rows = (this.field_22790 - 60) / 22;

        int startIdx = scrollRow * cols;
        for (int i = 0; i < cols * rows; i++) {
            int idx = startIdx + i;
            if (idx >= items.size()) break;
            int ix = xStart + (i % cols) * 22;
            int iy = yStart + (i / cols) * 22;

            // The hover box spans ix to ix + 18 inclusive, the same box the click test uses.
            boolean hover = mouseX >= ix && mouseX <= ix + 18 && mouseY >= iy && mouseY <= iy + 18;
            context.method_25294(ix - 1, iy - 1, ix + 19, iy + 19, hover ? 0x99FF0000 : 0x44000000);
            context.method_51427(new class_1799(items.get(idx)), ix + 1, iy + 1);
        }

        context.method_25300(this.field_22793, "Scroll to Browse Items", this.field_22789 / 2, 15, 0xFFFFFF);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horiz, double vert) {
        int cols = (this.field_22789 - 60) / 22;
        // Scrolling up (positive vert) moves toward row 0; the upper bound is items.size() / cols.
        this.scrollRow = class_3532.method_15340(this.scrollRow - (int)vert, 0, items.size() / cols);
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Simplified grid click logic
        int xStart = 30;
        int yStart = 40;
        int cols = (this.field_22789 - 60) / 22;
        int rows = (this.field_22790 - 60) / 22;
        int startIdx = scrollRow * cols;

        for (int i = 0; i < cols * rows; i++) {
            int idx = startIdx + i;
            if (idx >= items.size()) break;
            int ix = xStart + (i % cols) * 22;
            int iy = yStart + (i / cols) * 22;
            if (mouseX >= ix && mouseX <= ix + 18 && mouseY >= iy && mouseY <= iy + 18) {
                // Setting selectedIconStack before switching back lets the parent show it in its
                // preview.
                parent.selectedIconStack = new class_1799(items.get(idx));
                this.field_22787.method_1507(parent);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }
}
