// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.GenericContainerScreenHandler / ChestMenu, intermediary class_1707).
package net.minecraft;

/** rows x 9 container slots, then the player's 27 main and 9 hotbar slots. */
public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, int rows) {
        this(type, syncId, playerInventory, new class_1277(9 * rows), rows);
    }

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        method_17359(inventory, rows * 9);
        this.inventory = inventory;
        this.rows = rows;
        inventory.method_5435(playerInventory.field_7546);
        int dy = (rows - 4) * 18;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c + r * 9, 8 + c * 18, 18 + r * 18));
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + dy));
        for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c, 8 + c * 18, 161 + dy));
    }

    public static class_1707 method_19244(int id, class_1661 inv) { return new class_1707(class_3917.field_18664, id, inv, 1); }
    public static class_1707 method_19246(int id, class_1661 inv) { return new class_1707(class_3917.field_18665, id, inv, 2); }
    public static class_1707 method_19248(int id, class_1661 inv) { return new class_1707(class_3917.field_17326, id, inv, 3); }
    public static class_1707 method_19249(int id, class_1661 inv) { return new class_1707(class_3917.field_18666, id, inv, 4); }
    public static class_1707 method_19250(int id, class_1661 inv) { return new class_1707(class_3917.field_18667, id, inv, 5); }
    public static class_1707 method_19251(int id, class_1661 inv) { return new class_1707(class_3917.field_17327, id, inv, 6); }

    @Override public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }

    /** quickMove: container slots go to the player (from the end), player slots into the container. */
    @Override public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677(), before = stack.method_7972();
        if (index < rows * 9 ? !method_7616(stack, rows * 9, field_7761.size(), true) : !method_7616(stack, 0, rows * 9, false))
            return class_1799.field_8037;
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        else slot.method_7668();
        return before;
    }

    @Override public void method_7595(class_1657 player) {
        super.method_7595(player);
        inventory.method_5432(player);
    }

    public class_1263 method_7629() { return inventory; } // getInventory
    public int method_17388() { return rows; }            // getRows
}
