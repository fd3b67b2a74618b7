/*
 * Block with a boolean OPEN property that flips each time the block is used. On the server the use
 * handler cycles OPEN and writes it with flag 3, which notifies neighbours and clients; the client
 * side changes nothing itself. The returned result is built by method_29236 from the client flag,
 * so it differs between client and server.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class OpenCloseBlock extends ShapedBlock {
    public static final class_2746 OPEN = class_2741.field_12537;

    public OpenCloseBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664().method_11657(OPEN, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(OPEN);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!level.field_9236) {
            level.method_8652(pos, state.method_28493(OPEN), 3);
        }
        return class_1269.method_29236(level.field_9236);
    }
}
