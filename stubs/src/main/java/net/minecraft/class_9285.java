// Stand-in for the host's attribute modifiers component
package net.minecraft;

public record class_9285(double attackDamage, double attackSpeed) {
}
