// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playC2S().receivers.put(id, handler);
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_310 client = class_310.method_1551();
        // Payloads for anyone but the client's own player are silently dropped.
        if (client.serverPlayer == player) {
            PayloadTypeRegistry.playS2C().send(payload, new ClientPlayNetworking.Context(client));
        }
    }

    public record Context(MinecraftServer server, class_3222 player) {
    }
}
