// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.ScreenHandler / AbstractContainerMenu, intermediary class_1703).
package net.minecraft;

/** A menu: slots over inventories and the cursor stack, driven by slot clicks as the game does. */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    public final int field_7763;                                                   // syncId
    private final class_3917<?> field_17493;                                       // type
    private class_1799 field_29205 = class_1799.field_8037;                        // cursorStack

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() { // getType
        if (field_17493 == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return field_17493;
    }

    /** addSlot. */
    protected class_1735 method_7621(class_1735 slot) {
        // The game also keeps a tracked copy of each slot's stack for syncing to the client;
        // nothing is tracked here.
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }
    public class_1735 method_7611(int index) { return field_7761.get(index); } // getSlot

    /** getStacks. */
    public class_2371<class_1799> method_7602() {
        class_2371<class_1799> out = class_2371.method_10211();
        for (class_1735 s : field_7761) out.add(s.method_7677());
        return out;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove / quickMoveStack
    public abstract boolean method_7597(class_1657 player);              // canUse / stillValid

    /**
     * Empty here; in the game a content change sends slot updates to the client.
     */
    public void method_7609(class_1263 inventory) {}                          // onContentChanged / slotsChanged
    public boolean method_7613(class_1799 stack, class_1735 slot) { return true; } // canInsertIntoSlot / canTakeItemForPickAll

    /** onClosed / removed: the cursor stack goes back to the player's inventory, else is dropped. */
    public void method_7595(class_1657 player) {
        // The game drops the stack instead when the player is removed or disconnected; here it is
        // still offered to the inventory.
        if (player instanceof class_3222 && !field_29205.method_7960()) {
            if (!player.method_31548().method_7394(field_29205)) player.method_7328(field_29205, false);
            field_29205 = class_1799.field_8037;
        }
    }

    /** dropInventory / clearContainer: a server player gets each stack back (dropped if it does not fit). */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        // The game drops every stack at once when the player is dead or disconnected; this stub
        // has no such branch.
        if (!(player instanceof class_3222)) return;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 s = inventory.method_5441(i);
            if (!s.method_7960() && !player.method_31548().method_7394(s)) player.method_7328(s, false);
        }
    }


    /** checkSize. */
    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.method_5439() < expected) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expected);
    }

    /** insertItem / moveItemStackTo: merge into matching stacks of slots [start, end), then the first empty one. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7914() > 1) {
            for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 here = slot.method_7677();
                if (here.method_7960() || !class_1799.method_31577(stack, here)) continue;
                int total = here.method_7947() + stack.method_7947(), max = slot.method_7676(here);
                if (total <= max) {
                    stack.method_7939(0);
                    here.method_7939(total);
                } else if (here.method_7947() < max) {
                    stack.method_7934(max - here.method_7947());
                    here.method_7939(max);
                } else continue;
                slot.method_7668();
                moved = true;
            }
        }
        if (!stack.method_7960())
            for (int i = fromLast ? end - 1 : start; fromLast ? i >= start : i < end; i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    slot.method_7668();
                    return true;
                }
            }
        return moved;
    }

    /** onSlotClick / clicked: slot -999 is outside the menu; button 0 left, 1 right (SWAP: hotbar 0-8 or 40 offhand).
     *  QUICK_CRAFT (dragging) and CLONE (creative middle click) are not modelled. */
    public void method_7593(int index, int button, class_1713 type, class_1657 player) {
        class_1661 inv = player.method_31548();
        if ((type == class_1713.field_7790 || type == class_1713.field_7794) && (button == 0 || button == 1)) {
            boolean left = button == 0;
            if (index == -999) {
                if (!field_29205.method_7960()) {
                    if (left) {
                        player.method_7328(field_29205, true);
                        field_29205 = class_1799.field_8037;
                    } else player.method_7328(field_29205.method_7971(1), true);
                }
            } else if (index >= 0 && type == class_1713.field_7794) {
                class_1735 slot = field_7761.get(index);
                if (!slot.method_7674(player)) return;
                class_1799 moved = method_7601(player, index);
                while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909()) moved = method_7601(player, index);
            } else if (index >= 0) {
                class_1735 slot = field_7761.get(index);
                // The game first lets the clicked and cursor items handle the click themselves, as
                // bundles do; here only the plain pickup and place rules apply.
                class_1799 here = slot.method_7677(), cursor = field_29205;
                if (here.method_7960()) {
                    if (!cursor.method_7960()) field_29205 = slot.method_32756(cursor, left ? cursor.method_7947() : 1);
                } else if (slot.method_7674(player)) {
                    if (cursor.method_7960()) {
                        slot.method_34264(left ? here.method_7947() : (here.method_7947() + 1) / 2, Integer.MAX_VALUE, player).ifPresent(s -> {
                            field_29205 = s;
                            slot.method_7667(player, s);
                        });
                    } else if (slot.method_7680(cursor)) {
                        if (class_1799.method_31577(here, cursor)) field_29205 = slot.method_32756(cursor, left ? cursor.method_7947() : 1);
                        else if (cursor.method_7947() <= slot.method_7676(cursor)) {
                            field_29205 = here;
                            slot.method_48931(cursor);
                        }
                    } else if (class_1799.method_31577(here, cursor)) {
                        slot.method_34264(here.method_7947(), cursor.method_7914() - cursor.method_7947(), player).ifPresent(s -> {
                            cursor.method_7933(s.method_7947());
                            slot.method_7667(player, s);
                        });
                    }
                }
                slot.method_7668();
            }
        } else if (type == class_1713.field_7791 && index >= 0 && (button >= 0 && button < 9 || button == 40)) {
            class_1799 held = inv.method_5438(button);
            class_1735 slot = field_7761.get(index);
            class_1799 here = slot.method_7677();
            if (held.method_7960() && !here.method_7960()) {
                if (slot.method_7674(player)) {
                    inv.method_5447(button, here);
                    slot.method_7672(here.method_7947());
                    slot.method_48931(class_1799.field_8037);
                    slot.method_7667(player, here);
                }
            } else if (here.method_7960() && !held.method_7960()) {
                if (slot.method_7680(held)) {
                    int max = slot.method_7676(held);
                    if (held.method_7947() > max) slot.method_48931(held.method_7971(max));
                    else {
                        inv.method_5447(button, class_1799.field_8037);
                        slot.method_48931(held);
                    }
                }
            } else if (!held.method_7960() && slot.method_7674(player) && slot.method_7680(held)) {
                int max = slot.method_7676(held);
                if (held.method_7947() > max) {
                    slot.method_48931(held.method_7971(max));
                    slot.method_7667(player, here);
                    if (!inv.method_7394(here)) player.method_7328(here, true);
                } else {
                    inv.method_5447(button, here);
                    slot.method_48931(held);
                    slot.method_7667(player, here);
                }
            }
        } else if (type == class_1713.field_7795 && field_29205.method_7960() && index >= 0) {
            class_1735 slot = field_7761.get(index);
            int n = button == 0 ? 1 : slot.method_7677().method_7947();
            class_1799 thrown = slot.method_32753(n, Integer.MAX_VALUE, player);
            player.method_7328(thrown, true);
            while (button == 1 && !thrown.method_7960() && slot.method_7677().method_7909() == thrown.method_7909()) {
                thrown = slot.method_32753(n, Integer.MAX_VALUE, player);
                player.method_7328(thrown, true);
            }
        } else if (type == class_1713.field_7793 && index >= 0) {
            class_1735 clicked = field_7761.get(index);
            class_1799 cursor = field_29205;
            if (!cursor.method_7960() && (!clicked.method_7681() || !clicked.method_7674(player))) {
                int step = button == 0 ? 1 : -1;
                for (int pass = 0; pass < 2; pass++)
                    for (int i = button == 0 ? 0 : field_7761.size() - 1; i >= 0 && i < field_7761.size() && cursor.method_7947() < cursor.method_7914(); i += step) {
                        class_1735 slot = field_7761.get(i);
                        class_1799 s = slot.method_7677();
                        if (s.method_7960() || !class_1799.method_31577(s, cursor) || !slot.method_7674(player) || !method_7613(cursor, slot)
                                || pass == 0 && s.method_7947() == s.method_7914()) continue;
                        cursor.method_7933(slot.method_32753(s.method_7947(), cursor.method_7914() - cursor.method_7947(), player).method_7947());
                    }
            }
        }
    }
}
