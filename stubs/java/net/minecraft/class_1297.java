// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.Entity, intermediary class_1297).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.GameHooks;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class class_1297 implements class_5568, AttachmentTarget, IAttachmentHolder {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final class_1299<?> type;
    private class_1937 world;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    protected final class_5819 random = class_5819.method_43047();
    private double x, y, z;
    private float yaw, pitch;
    private boolean removed, sneaking;
    private final Map<Object, Object> attachments = new HashMap<>();
    private class_2487 persistentData;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> getType() { return type; }
    public int getId() { return id; }
    public class_1937 method_37908() { return world; } // getWorld
    public class_1937 level() { return world; } // the same, as other stand-ins call it
    void setWorld(class_1937 world) { this.world = world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    /** hasPermissionLevel: an entity has level 0. */
    public boolean method_5687(int level) { return level <= 0; }
    public class_5819 method_59922() { return random; }

    @Override public UUID method_5667() { return uuid; }
    protected void setUuid(UUID uuid) { this.uuid = uuid; }
    @Override public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public double method_5649(double x, double y, double z) { // squaredDistanceTo
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    /** refreshPositionAndAngles / moveTo. */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
    /** getHorizontalFacing: the direction the yaw points to. */
    public class_2350 horizontalFacing() {
        return switch (Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)) {
            case 0 -> class_2350.field_11035;
            case 1 -> class_2350.field_11039;
            case 2 -> class_2350.field_11043;
            default -> class_2350.field_11034;
        };
    }

    public boolean method_5715() { return sneaking; }
    public void setShiftKeyDown(boolean sneaking) { this.sneaking = sneaking; }
    /** bypassesSteppingEffects / isSteppingCarefully: a sneaking entity steps carefully. */
    public boolean method_21749() { return method_5715(); }
    public boolean method_5753() { return type.isFireImmune(); }
    public boolean method_7325() { return false; }

    /** Plain entities take no damage. */
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public boolean isRemoved() { return removed; }
    /** discard: removed from its level. */
    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    /** The block under the feet (Entity.getLandingPos) is stepped on, as a moving entity on ground does. */
    public void stepOnBlock() {
        class_2338 pos = new class_2338((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9591(world, pos, state, this);
    }

    /** checkBlockCollision: every block the bounding box touches gets onEntityCollision. */
    public void checkInsideBlocks() {
        double hw = type.getWidth() / 2.0 - 1.0E-5;
        int x0 = (int) Math.floor(x - hw), x1 = (int) Math.floor(x + hw);
        int y0 = (int) Math.floor(y + 1.0E-5), y1 = (int) Math.floor(y + type.getHeight() - 1.0E-5);
        int z0 = (int) Math.floor(z - hw), z1 = (int) Math.floor(z + hw);
        for (int i = x0; i <= x1; i++)
            for (int j = y0; j <= y1; j++)
                for (int k = z0; k <= z1; k++) {
                    class_2338 pos = new class_2338(i, j, k);
                    world.method_8320(pos).method_26178(world, pos, this);
                }
    }

    @Override public Map<Object, Object> standinAttachments() { return attachments; }

    /** NeoForge's persistent data, saved under "NeoForgeData". */
    public class_2487 getPersistentData() {
        if (persistentData == null) persistentData = new class_2487();
        return persistentData;
    }

    /** writeNbt: position, rotation, UUID, the entity's own data, NeoForge data, then the loaders' hooks. */
    public class_2487 method_5647(class_2487 nbt) {
        // Position is saved as separate X, Y and Z doubles and rotation as Yaw and Pitch floats,
        // while the game writes a "Pos" list and a "Rotation" list along with motion, fall
        // distance, fire, air and other fields.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        if (persistentData != null) nbt.method_10566("NeoForgeData", persistentData.method_10553());
        for (var hook : GameHooks.ENTITY_WRITE) hook.accept(this, nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5808(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
        if (nbt.method_10545("NeoForgeData")) persistentData = nbt.method_10562("NeoForgeData").method_10553();
        for (var hook : GameHooks.ENTITY_READ) hook.accept(this, nbt);
    }

    /** saveSelfNbt: the type id, then writeNbt. */
    public class_2487 saveWithId() {
        // The id and data are written even for a removed entity or a player, and the compound is
        // returned. The game's saveSelfNbt skips both of those cases and returns whether it saved.
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        return method_5647(nbt);
    }

    protected void method_5652(class_2487 nbt) {} // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) {} // readCustomDataFromNbt
}
