package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.block.FillableBlock;
import com.meldalia.blockpack.block.ToggleLanternBlock;

import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/** Jade integration: exposes hidden state on the block under the crosshair.
 *
 *  <ul>
 *    <li>{@link FillableBlock}: shows the stored fill level when filled,
 *        and nothing extra otherwise.</li>
 *    <li>{@link ToggleLanternBlock}: shows "Open" / "Closed" so the player can
 *        tell the on/off state at a glance.</li>
 *  </ul>
 */
@WailaPlugin
public class JadeCompat implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Each provider is bound to its block class; the instanceof and method_28498 checks inside
        // still guard against other states.
        registration.registerBlockComponent(FillProvider.INSTANCE, FillableBlock.class);
        registration.registerBlockComponent(LanternProvider.INSTANCE, ToggleLanternBlock.class);
    }

    /** Provider that appends the fill level when the fillable is currently filled. */
    enum FillProvider implements IComponentProvider<BlockAccessor> {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            class_2680 s = accessor.getBlockState();
            // The pattern match both checks and binds; any other block adds nothing.
            if (!(s.method_26204() instanceof FillableBlock fb)) return;
            // Returns early unless the block reports filled and the state passes method_28498 for
            // FILL, so FILL is only read from states that qualify.
            if (!fb.isFilled() || !s.method_28498(FillableBlock.FILL)) return;
            // The translation receives two arguments: the FILL value, then the capacity, which
            // does not depend on the block.
            tooltip.add(class_2561.method_43469("jade.bf_blockpack.stored",
                    s.method_11654(FillableBlock.FILL), FillableBlock.CAPACITY));
        }

        @Override
        public class_2960 getUid() {
            // The two providers use distinct ids, so Jade registers them as separate components.
            return BlockPack.id("fill");
        }
    }

    /** Provider that shows the lantern's open/closed state. */
    enum LanternProvider implements IComponentProvider<BlockAccessor> {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            class_2680 s = accessor.getBlockState();
            // States failing the check for OPEN add no line.
            if (!s.method_28498(ToggleLanternBlock.OPEN)) return;
            // True picks the open key, false the closed key; exactly one line is added.
            tooltip.add(class_2561.method_43471(
                    s.method_11654(ToggleLanternBlock.OPEN)
                            ? "jade.bf_blockpack.open" : "jade.bf_blockpack.closed"));
        }

        @Override
        public class_2960 getUid() {
            return BlockPack.id("lantern");
        }
    }
}
