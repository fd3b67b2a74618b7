// Stand-in for Minecraft 1.21.1 (net.minecraft.client.network.ClientPlayerEntity / LocalPlayer, intermediary class_746).
package net.minecraft;

/** The client's player, mirroring a server player; menu clicks and closes reach the server player's menu over a loopback. */
public class class_746 extends class_1657 {
    private final class_310 client;
    final class_3222 server;
    private final class_299 field_3944 = new class_299(); // recipe book

    public class_746(class_310 client, class_638 world, class_3222 server) {
        super(world, server.name());
        this.client = client;
        this.server = server;
        method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455());
    }

    public class_299 method_3130() { return field_3944; }

    /** interactionManager.clickSlot: applied to the open menu, then to the server player's menu of the same sync id. */
    public void standinClickSlot(int syncId, int slotId, int button, class_1713 type) {
        if (field_7512 == null || field_7512.field_7763 != syncId) return;
        field_7512.method_7593(slotId, button, type, this);
        if (server.field_7512 != null && server.field_7512.field_7763 == syncId) server.field_7512.method_7593(slotId, button, type, server);
    }

    /** Where a C2S packet about a menu lands: for this client's open menu, the server player's menu of the same sync id
     *  (as recipe viewers' transfer packets do); any other menu is left as it is. */
    public static class_1703 standinServerMenu(class_1703 menu) {
        class_310 mc = class_310.method_1551();
        class_746 p = mc == null ? null : mc.field_1724;
        if (p == null || p.field_7512 != menu || p.server.field_7512 == null || p.server.field_7512.field_7763 != menu.field_7763) return menu;
        return p.server.field_7512;
    }

    /** closeHandledScreen: the server player's menu closes (close packet), then the client's, and the screen goes. */
    @Override public void method_7346() {
        if (field_7512 != null && server.field_7512 != null && server.field_7512.field_7763 == field_7512.field_7763) server.method_7346();
        super.method_7346();
        client.method_1507(null);
    }
}
