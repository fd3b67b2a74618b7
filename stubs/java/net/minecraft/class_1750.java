// Stand-in for Minecraft 1.21.1 (net.minecraft.item.ItemPlacementContext / BlockPlaceContext, intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean canReplaceExisting = true;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.getHitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.canReplaceExisting = world.method_8320(hit.method_17777()).method_26166(this);
    }

    /** The clicked block when it can be replaced, else the block in front of the clicked face. */
    @Override public class_2338 method_8037() { return canReplaceExisting ? super.method_8037() : placementPos; }
    public boolean canPlace() { return canReplaceExisting || method_8045().method_8320(method_8037()).method_26166(this); }
    public boolean method_7717() { return canReplaceExisting; }

    /** getPlacementDirections: the player's facing order, with the clicked face's opposite first. */
    public class_2350[] method_7718() {
        class_2350[] dirs = facingOrder();
        if (canReplaceExisting) return dirs;
        class_2350 back = method_8038().method_10153();
        int i = 0;
        while (i < dirs.length && dirs[i] != back) i++;
        if (i > 0) {
            System.arraycopy(dirs, 0, dirs, 1, i);
            dirs[0] = back;
        }
        return dirs;
    }

    /** Direction.getEntityFacingOrder: the six directions ordered by how directly the player looks along them. */
    private class_2350[] facingOrder() {
        class_1657 p = method_8036();
        float f = p.method_36455() * (float) (Math.PI / 180), g = -p.method_36454() * (float) (Math.PI / 180);
        // Uses Math.sin and Math.cos; vanilla uses its table-based sine, so directions that are
        // nearly tied can come out in another order.
        float h = (float) Math.sin(f), i = (float) Math.cos(f), j = (float) Math.sin(g), k = (float) Math.cos(g);
        boolean east = j > 0, up = h < 0, south = k > 0;
        float l = east ? j : -j, m = up ? -h : h, n = south ? k : -k, o = l * i, q = n * i;
        class_2350 a = east ? class_2350.field_11034 : class_2350.field_11039;
        class_2350 b = up ? class_2350.field_11036 : class_2350.field_11033;
        class_2350 c = south ? class_2350.field_11035 : class_2350.field_11043;
        if (l > n) return m > o ? order(b, a, c) : q > m ? order(a, c, b) : order(a, b, c);
        return m > q ? order(b, c, a) : o > m ? order(c, a, b) : order(c, b, a);
    }
    private static class_2350[] order(class_2350 a, class_2350 b, class_2350 c) {
        return new class_2350[]{a, b, c, c.method_10153(), b.method_10153(), a.method_10153()};
    }
}
