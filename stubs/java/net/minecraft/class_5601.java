// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.entity.model.EntityModelLayer / ModelLayerLocation, intermediary class_5601).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override public String toString() { return id + "#" + name; }
}
