// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.widget.TexturedButtonWidget / ImageButton, intermediary class_344).
package net.minecraft;

public class class_344 extends class_4185 {
    protected final class_8666 field_45380; // textures

    public class_344(int x, int y, int width, int height, class_8666 textures, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43470(""), onPress);
        field_45380 = textures;
    }

    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Always picks the unfocused sprite; vanilla passes whether the button is hovered or
        // focused.
        context.method_52706(field_45380.method_52729(field_22763, false), method_46426(), method_46427(), field_22758, field_22759);
    }
}
