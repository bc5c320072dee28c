// Stand-in for the host's potion type
package net.minecraft;

public class class_1842 {
}
