// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.player.PlayerEntity / Player, intermediary class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private boolean creative;
    /** The open menu (currentScreenHandler); null when only the player's own inventory is open. */
    public class_1703 field_7512;
    /** Chat and action-bar messages sent to this player, in order. */
    public final List<Message> messages = new ArrayList<>();

    public record Message(class_2561 text, boolean actionBar) {}

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        setUuid(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.profile = new GameProfile(method_5667(), name);
    }

    /** createPlayerAttributes. */
    public static class_5132.class_5133 method_26956() { return method_26827().add("generic.attack_damage", 1).add("generic.movement_speed", 0.1); }

    public String name() { return name; }
    public GameProfile method_7334() { return profile; } // getGameProfile
    public class_1661 method_31548() { return inventory; }
    /** unlockRecipes: how many were new to the player's book (only a server player has one). */
    public int method_7254(java.util.Collection<class_8786<?>> recipes) { return 0; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return creative; }
    /** Game mode creative / survival, with the abilities that go with it. */
    public void setCreative(boolean creative) {
        this.creative = creative;
        abilities.field_7477 = creative;
    }

    @Override public class_1799 getEquippedStack(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_7391() : inventory.field_7544.get(0);
    }
    @Override public void equipStack(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.field_7545, stack);
        else inventory.field_7544.set(0, stack);
    }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); } // giveItemStack

    /** dropItem: an item entity thrown from eye height (spawned on the server). */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.62 - 0.3, method_23321(), stack);
        if (!method_37908().field_9236) method_37908().method_8649(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean actionBar) { messages.add(new Message(message, actionBar)); }

    /** openHandledScreen: only a server player opens menus. */
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    /** closeHandledScreen: the open menu is told it closed. */
    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    @Override protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        class_2487 inv = new class_2487();
        inventory.writeNbt(inv, method_37908().method_30349());
        nbt.method_10566("Inventory", inv);
        nbt.method_10569("playerGameType", creative ? 1 : 0);
    }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inventory.readNbt(nbt.method_10562("Inventory"), method_37908().method_30349());
        setCreative(nbt.method_10550("playerGameType") == 1);
    }
}
