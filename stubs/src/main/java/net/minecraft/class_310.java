// Stand-in for Minecraft's MinecraftClient, logged in as one server player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 screen;
    public MinecraftServer server;
    public class_3222 serverPlayer;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22793 = new class_327();
            screen.field_22789 = 427;
            screen.field_22790 = 240;
            // Unlike Minecraft, children are not cleared before init, so a reopened screen keeps
            // its old widgets.
            screen.method_25426();
        }
        System.out.println(screen == null ? "Screen closed" : "Screen opened: " + screen.field_22785.getString());
    }

    public void execute(Runnable task) {
        task.run();
    }
}
