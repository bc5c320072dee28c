// Stand-in for the host's player model
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
}
