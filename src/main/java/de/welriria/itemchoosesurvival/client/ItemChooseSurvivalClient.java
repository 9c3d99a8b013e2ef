/*
 * Client-side startup that logs, then registers a global receiver for OpenItemSelectionPayload;
 * each arriving payload queues work on the client thread, which opens a new ItemSelectionScreen
 * when field_1724 on the class_310.method_1551() instance is set.
 */
package de.welriria.itemchoosesurvival.client;

import de.welriria.itemchoosesurvival.ItemSelectionScreen;
import de.welriria.itemchoosesurvival.Itemchoosesurvival;
import de.welriria.itemchoosesurvival.OpenItemSelectionPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ItemChooseSurvivalClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Itemchoosesurvival.LOGGER.info("ItemChooseSurvival Client wird initialisiert...");

        // Listener für S2C-Payload vom Server registrieren.
        // Wenn der Server OpenItemSelectionPayload sendet, öffne den Auswahl-Screen.
        ClientPlayNetworking.registerGlobalReceiver(
            OpenItemSelectionPayload.ID,
            (payload, context) -> {
                // context.client() gibt den Minecraft-Client zurück und execute()
                // queuet den Code auf dem Client-Thread.
                context.client().execute(() -> {
                    class_310 mc = class_310.method_1551();
                    // When field_1724 is null the payload is dropped and no screen is shown.
                    if (mc.field_1724 != null) {
                        // Each payload builds a fresh screen, so no screen state carries over from
                        // an earlier opening.
                        mc.method_1507(new ItemSelectionScreen());
                    }
                });
            }
        );

        Itemchoosesurvival.LOGGER.info("ItemChooseSurvival Client erfolgreich initialisiert!");
    }
}
