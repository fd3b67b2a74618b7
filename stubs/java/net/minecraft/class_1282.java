// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.damage.DamageSource, intermediary class_1282).
package net.minecraft;

/** A source of damage, named by its damage type's message id (e.g. "hotFloor"). */
public record class_1282(String name) {}
