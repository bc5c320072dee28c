// Stand-in for the host's explosion
package net.minecraft;

public record class_1927(class_243 center) {
}
