// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.model.BakedModel, intermediary class_1087):
// no model files are loaded; a state's model is the full block cube, tagged with its state.
package net.minecraft;

public record class_1087(class_2680 state) {}
