// Stand-in for the host's enchantment
package net.minecraft;

public record class_1887(String id) {
}
