// Stand-in for Minecraft's clickable widget: a box that takes the clicks inside it, and its focus.
package net.minecraft;

import java.awt.Rectangle;

public abstract class Widget {
    protected final Rectangle box = new Rectangle();
    boolean focused;

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return box.contains(mouseX, mouseY);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        return false;
    }

    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
