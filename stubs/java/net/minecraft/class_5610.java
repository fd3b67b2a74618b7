// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.ModelPartData / PartDefinition, intermediary class_5610).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> cuboids, class_5603 transform) { this.cuboids = cuboids; this.transform = transform; }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(new ArrayList<>(builder.cuboids), transform);
        // Replacing a name here drops the old child's own children in this stub, unlike Minecraft,
        // which carries them over to the new child.
        children.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        List<class_630.class_628> parts = new ArrayList<>();
        for (float[] c : cuboids) parts.add(new class_630.class_628(c));
        Map<String, class_630> kids = new LinkedHashMap<>();
        children.forEach((n, d) -> kids.put(n, d.method_32112(textureWidth, textureHeight)));
        class_630 part = new class_630(parts, kids);
        part.field_3657 = transform.pivotX(); part.field_3656 = transform.pivotY(); part.field_3655 = transform.pivotZ();
        part.field_3654 = transform.pitch(); part.field_3675 = transform.yaw(); part.field_3674 = transform.roll();
        return part;
    }
}
