/*
 * Shows the guide as a tree of pages navigated with a stack. ROOT starts on the stack, each child
 * button pushes its node and re-runs the layout, and the bottom button pops until only the root
 * remains, where it closes the screen instead. Each layout wraps the current node's description,
 * adds one button per child, and on the settings page adds a gift toggle that sends a request and
 * updates GiftClientState at once. Rendering draws the top node's header and that description. The
 * root also gets a button that pushes SETTINGS, a page not reachable through the tree.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.network.GiftNetwork;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5489;

public class GuideBookScreen extends class_437 {

    /** A page in the guide. Its {@code id} doubles as its translation-key segment:
     *  {@code <id>.header} is the title, {@code <id>.description} its text. */
    private record Node(String id, List<Node> children) {
        /**
         * A leaf has an empty child list, so its page shows only its text and the bottom button.
         */
        static Node leaf(String id) { return new Node(id, List.of()); }
        static Node of(String id, Node... children) { return new Node(id, List.of(children)); }
    }

    // Menu hierarchy.
    private static final Node ROOT = Node.of("main",
            Node.of("getting_started",
                    Node.leaf("workbench"), Node.leaf("trader"), Node.leaf("wrench")),
            Node.of("blocks",
                    Node.of("stone_variants",
                            Node.leaf("andesite"), Node.leaf("basalt"), Node.leaf("blackstone"),
                            Node.leaf("deepslate"), Node.leaf("diorite"), Node.leaf("end_stone"),
                            Node.leaf("granite"), Node.leaf("nether_brick"), Node.leaf("netherrack"),
                            Node.leaf("prismarine"), Node.leaf("purpur"), Node.leaf("quartz"),
                            Node.leaf("sandstone"), Node.leaf("stone"), Node.leaf("tuff")),
                    Node.of("wood_products",
                            Node.leaf("beams"), Node.leaf("planks"), Node.leaf("slabs"),
                            Node.leaf("vertical_slabs"), Node.leaf("glass_doors"),
                            Node.leaf("shutters"), Node.leaf("ladders"), Node.leaf("bookshelves")),
                    Node.of("colored_blocks",
                            Node.leaf("concrete_variants"), Node.leaf("terracotta_bricks"),
                            Node.leaf("awnings"), Node.leaf("roofs"), Node.leaf("banners")),
                    Node.of("decorative",
                            Node.leaf("aquarium"), Node.leaf("chimney"), Node.leaf("flower_pots"),
                            Node.leaf("lamps"), Node.leaf("candlesticks"), Node.leaf("wallpaper"),
                            Node.leaf("rugs"), Node.leaf("fitted_carpets"), Node.leaf("mixed_tiles"),
                            Node.leaf("window_frames")),
                    Node.of("japanese_style",
                            Node.leaf("japanese_wall_frames"), Node.leaf("paper_walls"),
                            Node.leaf("paper_lanterns"), Node.leaf("tatami"),
                            Node.leaf("japanese_paper_doors")),
                    Node.of("storage",
                            Node.leaf("barrels"), Node.leaf("baskets"), Node.leaf("crates"),
                            Node.leaf("sacks"), Node.leaf("cardboard_boxes"), Node.leaf("trashcans")),
                    Node.of("nature",
                            Node.leaf("grass_variants"), Node.leaf("hanging_leaves"),
                            Node.leaf("ivy"), Node.leaf("lichen"), Node.leaf("bushy_leaves"),
                            Node.leaf("dripstone"), Node.leaf("flowers")),
                    Node.of("building",
                            Node.leaf("guardrails"), Node.leaf("metal_guardrails"),
                            Node.leaf("gutters"), Node.leaf("rope_fences"),
                            Node.leaf("greek_pillars"), Node.leaf("warning_blocks"),
                            Node.leaf("wattle_and_daub"), Node.leaf("corner_bricks")),
                    Node.of("modern",
                            Node.leaf("air_conditioners"),
                            Node.leaf("electronics"), Node.leaf("neon_signs"),
                            Node.leaf("holograms"), Node.leaf("container_sheets")),
                    Node.of("special_blocks",
                            Node.leaf("magma_variants"),
                            Node.leaf("ice_variants"), Node.leaf("snow_variants"),
                            Node.leaf("glowstone"), Node.leaf("shroomlight"),
                            Node.leaf("ore_blocks"), Node.leaf("copper_variants"),
                            Node.leaf("steel"))),
            Node.of("tips_and_tricks",
                    Node.leaf("connecting_blocks"),
                    Node.leaf("multi_block_structures"),
                    Node.leaf("sneak_placement"),
                    Node.leaf("crafting_tips")),
            Node.of("support",
                    Node.leaf("discord"), Node.leaf("instagram"),
                    Node.leaf("tiktok"), Node.leaf("youtube"), Node.leaf("twitter")));

    /** The settings page, reached from a button on the root menu. */
    private static final Node SETTINGS = Node.leaf("settings");

    /**
     * The top of the stack (peek) is the current page; the root is never popped because the bottom
     * button closes at size 1, so peek never returns null.
     */
    private final Deque<Node> path = new ArrayDeque<>();
    /**
     * A placeholder until method_25426 wraps the current page's text.
     */
    private class_5489 description = class_5489.field_26528;
    private int descriptionTop;

    public GuideBookScreen() {
        super(class_2561.method_43471("guidebook.bf_blockpack.main.title"));
        path.push(ROOT);
    }

    /**
     * Builds the translation key, e.g. key("trader", "header") gives
     * "guidebook.bf_blockpack.trader.header".
     */
    private static class_2561 key(String id, String part) {
        return class_2561.method_43471("guidebook.bf_blockpack." + id + "." + part);
    }

    @Override
    protected void method_25426() {
        // The same screen is laid out again after every navigation step, so widgets from the
        // previous layout are cleared first.
        method_37067();
        Node current = path.peek();
        // Buttons are 220 wide and centred, e.g. on a 420-wide screen x = (420 - 220) / 2 = 100.
        int w = 220, x = (this.field_22789 - w) / 2;

        // The text wraps at 280, 60 wider than the buttons, so it reaches 30 past each side of the
        // button column.
        description = class_5489.method_30890(this.field_22793, key(current.id(), "description"), w + 60);
        descriptionTop = 40;
        // Buttons start 12 below the text, counting 9 per wrapped line: 3 lines give y = 40 + 27 +
        // 12 = 79.
        int y = descriptionTop + description.method_30887() * 9 + 12;

        for (Node child : current.children()) {
            // Each lambda captures its own child; pushing it and re-running the layout at the
            // current size shows that page.
            method_37063(class_4185.method_46430(key(child.id(), "header"), b -> {
                path.push(child);
                method_25423(field_22787, field_22789, field_22790);
            }).method_46434(x, y, w, 20).method_46431());
            // Step of 22 is the 20-high button plus a 2-pixel gap.
            y += 22;
            // The limit leaves room for the bottom buttons: on the root (Settings at height-52,
            // Done at height-28) it is height-78, elsewhere height-50. With height 240 on the root
            // the loop stops once y passes 162, and any further children get no button.
            if (y > this.field_22790 - (path.size() == 1 ? 78 : 50)) break; // don't run off-screen
        }

        // Settings page: a toggle for the gift-button feature.
        if ("settings".equals(current.id())) {
            // The label is read when the button is built; the re-layout after a click rebuilds it
            // with the new value.
            class_4185 toggle = class_4185.method_46430(giftToggleLabel(), b -> {
                // The next value is flipped from the client's copy of the state, not from a server
                // reply.
                boolean next = !GiftClientState.enabled;
                GiftNetwork.requestSetEnabled(next);
                GiftClientState.enabled = next; // optimistic local update
                // Re-running the layout makes the toggle show its new label straight away.
                method_25423(field_22787, field_22789, field_22790);
            }).method_46434(x, y, w, 20).method_46431();
            toggle.field_22763 = !GiftClientState.locked; // disabled while locked
            method_37063(toggle);
        }

        // Only the root menu gets the Settings entry; its button sits just above Done.
        if (path.size() == 1) {
            // Placed at height-52, 4 pixels above the 20-high bottom button at height-28.
            method_37063(class_4185.method_46430(
                    class_2561.method_43471("guidebook.bf_blockpack.settings.header"), b -> {
                        path.push(SETTINGS);
                        method_25423(field_22787, field_22789, field_22790);
                    }).method_46434(x, this.field_22790 - 52, w, 20).method_46431());
        }

        // On the root the bottom button reads Done and closes; on any deeper page it reads Back
        // and goes up one level.
        class_2561 backLabel = path.size() > 1
                ? class_2561.method_43471("guidebook.bf_blockpack.button.back")
                : class_2561.method_43471("gui.done");
        method_37063(class_4185.method_46430(backLabel, b -> {
            if (path.size() > 1) {
                path.pop();
                method_25423(field_22787, field_22789, field_22790);
            } else {
                // At the root the screen closes instead of popping, so ROOT stays on the stack.
                method_25419();
            }
        }).method_46434(x, this.field_22790 - 28, w, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The header is drawn centred at y 18, above the description, which starts at
        // descriptionTop (40).
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        Node current = path.peek();
        graphics.method_27534(this.field_22793, key(current.id(), "header"),
                this.field_22789 / 2, 18, 0xFFFFFF);
        description.method_30888(graphics, this.field_22789 / 2, descriptionTop);
    }

    /**
     * Locked takes precedence: a locked feature shows the locked label whatever its enabled value.
     */
    private static class_2561 giftToggleLabel() {
        if (GiftClientState.locked) {
            return class_2561.method_43471("guidebook.bf_blockpack.settings.gift_locked");
        }
        return class_2561.method_43471(GiftClientState.enabled
                ? "guidebook.bf_blockpack.settings.gift_on"
                : "guidebook.bf_blockpack.settings.gift_off");
    }

    /** Rebuild the widget tree so labels reflect live client state (e.g. the gift toggle). */
    public void refresh() {
        // Skips the rebuild while field_22787 is still null, so a call before the screen has been
        // set up does nothing.
        if (field_22787 != null) method_41843();
    }

    /** The guide doesn't pause the game. */
    @Override
    public boolean method_25421() {
        return false;
    }
}
