// Stand-in for the host's voxel shape
package net.minecraft;

public class class_265 {
}
