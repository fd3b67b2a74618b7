// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.VertexConsumerProvider / MultiBufferSource, intermediary class_4597), with a recorder.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** One recording consumer per requested layer. */
    final class Recorder implements class_4597 {
        public final Map<class_1921, class_4588.Recorder> buffers = new LinkedHashMap<>();
        public class_4588 getBuffer(class_1921 layer) { return buffers.computeIfAbsent(layer, l -> new class_4588.Recorder()); }
    }
}
