// Stand-in for Minecraft 1.21.1 (net.minecraft.client.particle.ParticleManager / ParticleEngine, intermediary class_702).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_702 {
    private final class_310 client;
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final List<class_703> particles = new ArrayList<>();

    public class_702(class_310 client) { this.client = client; }

    public <T extends class_2394> void registerSpriteSet(class_2396<T> type, Function<class_4002, class_707<T>> factory) {
        factories.put(type, factory.apply(new class_4090(class_7923.field_41180.method_10221(type))));
    }

    @SuppressWarnings("unchecked")
    public class_703 method_3056(class_2394 params, double x, double y, double z, double vx, double vy, double vz) {
        class_707<class_2394> f = (class_707<class_2394>) factories.get(params.method_10295());
        class_703 p = f == null ? null : f.method_3090(params, client.field_1687, x, y, z, vx, vy, vz);
        // The particle joins the ticked list at once in this stub, unlike Minecraft, which queues
        // it until the next tick and caps each render group's count.
        if (p != null) particles.add(p);
        return p;
    }

    /** Ticks every particle; dead ones are removed. */
    public void method_3057() {
        for (class_703 p : List.copyOf(particles)) p.method_3070();
        particles.removeIf(p -> !p.method_3086());
    }

    public List<class_703> standinParticles() { return particles; }

    /** Sprite set of a particle type: the frames its assets/<ns>/particles/<path>.json lists, else one frame named after the type. */
    public static final class class_4090 implements class_4002 {
        private final List<class_1058> sprites = new ArrayList<>();

        class_4090(class_2960 id) {
            try (InputStream in = class_702.class.getResourceAsStream("/assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json")) {
                if (in != null) for (JsonElement t : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
                    sprites.add(new class_1058(class_2960.method_60654(t.getAsString())));
            } catch (Exception ignored) {
                sprites.clear();
            }
            if (sprites.isEmpty()) sprites.add(new class_1058(id));
        }

        public class_1058 method_18139(class_5819 random) { return sprites.get(random.method_43048(sprites.size())); }
    }
}
