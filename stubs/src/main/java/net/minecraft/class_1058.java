// Stand-in for the host's texture sprite (id and atlas UVs)
package net.minecraft;

public record class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
}
