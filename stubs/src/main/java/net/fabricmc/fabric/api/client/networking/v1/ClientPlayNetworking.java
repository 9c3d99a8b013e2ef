// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playS2C().receivers.put(id, handler);
    }

    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        // Runs the server handler immediately instead of queuing a network packet.
        PayloadTypeRegistry.playC2S().send(payload, new ServerPlayNetworking.Context(client.server, client.serverPlayer));
    }

    public record Context(class_310 client) {
    }
}
