// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.LivingEntity, intermediary class_1309).
package net.minecraft;

import java.util.EnumMap;
import net.minecraft.standin.GameHooks;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final EnumMap<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = GameHooks.DEFAULT_ATTRIBUTES.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + class_7923.field_41177.method_10221(type));
        health = getMaxHealth();
    }

    /** createLivingAttributes. */
    public static class_5132.class_5133 method_26827() {
        // Only three attributes are set here, while the game's living attributes also include
        // knockback resistance, armor toughness, step height, scale, gravity and others.
        return class_5132.method_26861().add("generic.max_health", 20).add("generic.movement_speed", 0.7).add("generic.armor", 0);
    }

    public float getMaxHealth() { return (float) attributes.getBaseValue("generic.max_health"); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    /** damage: the server takes the amount off the health of a living entity. */
    @Override public boolean method_5643(class_1282 source, float amount) {
        // The raw amount comes straight off the health here, with no armor, absorption, hurt
        // cooldown or invulnerability checks as in the game.
        if (method_37908().field_9236 || isRemoved() || health <= 0) return false;
        setHealth(health - amount);
        return true;
    }

    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
    public class_1799 method_5998(class_1268 hand) { return getEquippedStack(method_56079(hand)); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { equipStack(method_56079(hand), stack); }
    public class_1799 getEquippedStack(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    @Override protected void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }
    @Override protected void method_5749(class_2487 nbt) { if (nbt.method_10545("Health")) setHealth(nbt.method_10583("Health")); }
}
