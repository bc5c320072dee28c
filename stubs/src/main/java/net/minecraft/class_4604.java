// Stand-in for the host's view frustum
package net.minecraft;

public class class_4604 {
}
