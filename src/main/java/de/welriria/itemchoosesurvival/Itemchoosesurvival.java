/*
 * Mod entry point. It registers the payload types and, every 20th server tick, visits each
 * class_3222 from server.method_3760().method_14571(). For each one it triggers the item picker
 * the first time that UUID is seen, then again whenever TimeTillOpen has elapsed on
 * server.method_30002().method_8510() since the last opening. Two static maps keyed by UUID hold
 * the last opening time and the remaining countdown. resetPlayerTimer clears both, so the next
 * check treats the player as new, and getCountdown reads the countdown, returning 0 when the UUID
 * is absent.
 */
package de.welriria.itemchoosesurvival;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Itemchoosesurvival implements ModInitializer {
    public static final String MOD_ID = "itemchoosesurvival";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final Map<UUID, Long> playerLastOpenTime = new HashMap<>();

    private static final Map<UUID, Integer> playerCountdown = new HashMap<>();

    /**
     * 20 * 300 = 6000 units of method_8510 time.
     */
    private static final int TimeTillOpen = 20 * 300;

    /**
     * Counts server ticks and resets at 20, so the player loop runs once per 20 ticks.
     */
    private int tickCounter = 0;

    @Override
    public void onInitialize() {
        LOGGER.info("ItemChooseSurvival is initialisiert...");

        NetworkHandler.registerPackets();

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;

            if (tickCounter >= 20) {
                tickCounter = 0;

                for (class_3222 player : server.method_3760().method_14571()) {
                    UUID playerId = player.method_5667();
                    long currentTime = server.method_30002().method_8510();

                    if (!playerLastOpenTime.containsKey(playerId)) {
                        openItemSelectionScreen(player);
                        playerLastOpenTime.put(playerId, currentTime);
                        playerCountdown.put(playerId, TimeTillOpen);
                    } else {
                        long lastTime = playerLastOpenTime.get(playerId);
                        // Example: opened at 1000, now 4000, so timePassed = 3000 and the
                        // countdown is 3000. At 7000, timePassed reaches 6000 and the picker
                        // reopens. The countdown is refreshed only every 20 ticks.
                        long timePassed = currentTime - lastTime;

                        // The max(0, ...) keeps the stored countdown within 0..6000 once the
                        // interval has passed.
                        int countdown = Math.max(0, TimeTillOpen - (int) timePassed);
                        playerCountdown.put(playerId, countdown);

                        if (timePassed >= TimeTillOpen) {
                            openItemSelectionScreen(player);

                            playerLastOpenTime.put(playerId, currentTime);
                            playerCountdown.put(playerId, TimeTillOpen);
                        }
                    }
                }
            }
        });

        LOGGER.info("ItemChooseSurvival correkt initialisiert!");
    }

    private void openItemSelectionScreen(class_3222 player) {
        LOGGER.info("Öffne Item-Auswahl für Spieler: " + player.method_5477().getString());

        NetworkHandler.sendItemSelectionPacket(player);
    }

    /**
     * Once both entries are removed, the next 20-tick check opens the picker for this player at
     * once.
     */
    public static void resetPlayerTimer(UUID playerId) {
        playerLastOpenTime.remove(playerId);
        playerCountdown.remove(playerId);
    }

    public static int getCountdown(UUID playerId) {
        return playerCountdown.getOrDefault(playerId, 0);
    }
}
