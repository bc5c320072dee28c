// Stand-in for the host's text renderer (fixed 6 px glyphs)
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return 6 * text.replaceAll("§.", "").length();
    }
}
