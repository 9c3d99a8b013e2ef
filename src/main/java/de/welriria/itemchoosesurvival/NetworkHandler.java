/*
 * Registers both payloads and ties them together. sendItemSelectionPacket marks the player's UUID
 * as pending before sending OpenItemSelectionPayload. The ItemSelectedPayload receiver grants an
 * item only if it can remove that mark, so each opening yields at most one grant.
 */
package de.welriria.itemchoosesurvival;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class NetworkHandler {
    private static final Set<UUID> pendingSelections = new HashSet<>();

    public static void registerPackets() {
        PayloadTypeRegistry.playC2S().register(ItemSelectedPayload.ID, ItemSelectedPayload.CODEC);

        PayloadTypeRegistry.playS2C().register(OpenItemSelectionPayload.ID, OpenItemSelectionPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ItemSelectedPayload.ID, (payload, context) -> {
            // The grant runs on the server thread through execute, not on the networking thread.
            context.server().execute(() -> {
                class_3222 player = context.player();

                // The remove call comes last in the && chain, so a null or method_7960 payload
                // leaves the pending mark in place.
                if (payload.selectedItem() != null && !payload.selectedItem().method_7960()
                        && pendingSelections.remove(player.method_5667())) {
                    // Only the payload's method_7909 is used to build a new stack, so other data
                    // in the client's stack is ignored. If method_7394 returns false, a fresh
                    // stack goes to method_7328 instead.
                    boolean added = player.method_31548().method_7394(new class_1799(payload.selectedItem().method_7909()));

                    if (added) {
                        Itemchoosesurvival.LOGGER.info("Spieler " + player.method_5477().getString() +
                                " hat Item erhalten: " + payload.selectedItem().method_7909().method_63680().getString());
                    } else {
                        player.method_7328(new class_1799(payload.selectedItem().method_7909()), false);
                    }
                }
            });
        });
    }

    public static void sendItemSelectionPacket(class_3222 player) {
        pendingSelections.add(player.method_5667());
        ServerPlayNetworking.send(player, new OpenItemSelectionPayload());
    }
}
