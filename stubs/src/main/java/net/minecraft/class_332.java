// Stand-in for Minecraft's DrawContext: each call prints what it draws.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.printf("centred text \"%s\" at %d,%d in #%06X%n", text.getString(), centerX, y, color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d in #%06X%n", x1, y1, x2, y2, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.printf("item %s at %d,%d%n", stack.method_7964().getString(), x, y);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        System.out.printf("tooltip \"%s\" at %d,%d%n", text.getString(), x, y);
    }

    /**
     * Ignores textRenderer, so widgets here can pass null.
     */
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d in #%06X%n", text, x, y, color);
    }
}
