// Stand-in for Minecraft 1.21.1 (net.minecraft.client.texture.Sprite / TextureAtlasSprite, intermediary class_1058): a named frame.
package net.minecraft;

public record class_1058(class_2960 id) {}
