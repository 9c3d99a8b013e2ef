// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public class_327 field_22793;
    public int field_22789;
    public int field_22790;
    public final class_2561 field_22785;
    public class_310 field_22787;
    private final List<Widget> children = new ArrayList<>();
    private final List<Widget> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    protected void method_25429(Widget child) {
        children.add(child);
    }

    protected void method_37063(Widget child) {
        children.add(child);
        drawables.add(child);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        drawables.forEach(drawable -> drawable.method_25394(context, mouseX, mouseY, delta));
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // Tab and arrow keys move no focus here, unlike Minecraft's screen.
        return children.stream().anyMatch(child -> child.focused && child.method_25404(keyCode, scanCode, modifiers));
    }

    public boolean method_25400(char chr, int modifiers) {
        return children.stream().anyMatch(child -> child.focused && child.method_25400(chr, modifiers));
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (Widget child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    public void method_25395(Widget child) {
        children.forEach(other -> other.focused = other == child);
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolls never reach widgets here, whereas Minecraft's screen passes them to the child
        // under the mouse.
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25422() {
        return true;
    }
}
