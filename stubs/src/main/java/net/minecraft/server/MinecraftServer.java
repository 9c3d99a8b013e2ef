// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public record MinecraftServer(class_3324 method_3760, class_3218 method_30002) {
    public MinecraftServer() {
        this(new class_3324(new ArrayList<>()), new class_3218());
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        method_30002.tick();
        // Only world time and end-tick listeners run, and no start-tick event fires.
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
