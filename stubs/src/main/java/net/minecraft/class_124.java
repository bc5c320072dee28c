// Stand-in for the host's text formatting codes
package net.minecraft;

public enum class_124 {
    field_1063('7'), field_1080('8'), field_1078('9'), field_1061('c'), field_1064('d'), field_1056('o');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
