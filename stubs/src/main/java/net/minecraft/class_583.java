// Stand-in for the host's entity model
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}
