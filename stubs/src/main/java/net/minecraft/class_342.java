// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends Widget {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        box.setBounds(x, y, width, height);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Handles only Backspace, removing the last character, whereas Minecraft edits at the
        // cursor and handles more keys.
        return keyCode == 259 && !text.isEmpty() && setText(text.substring(0, text.length() - 1));
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return text.length() < maxLength && setText(text + chr);
    }

    private boolean setText(String text) {
        if (focused) {
            this.text = text;
            listener.accept(text);
        }
        return focused;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25303(null, text, box.x + 4, box.y + 6, 0xE0E0E0);
    }
}
