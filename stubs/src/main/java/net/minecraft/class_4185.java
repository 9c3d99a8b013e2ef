// Stand-in for Minecraft's ButtonWidget and its builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends Widget {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        box.setBounds(x, y, width, height);
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses here, whereas Minecraft's button reacts only to the left one.
        boolean pressed = field_22763 && super.method_25402(mouseX, mouseY, button);
        if (pressed) {
            onPress.accept(this);
        }
        return pressed;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(null, message, (int) box.getCenterX(), box.y + 6, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }
}
