/*
 * Drives the mod through the stubbed game. Each test starts with no screen, an empty inventory and
 * a reset timer. play then feeds text commands to Main.run and captures what they print. That
 * printout, the open screen and the inventory check the countdown, the payload handler, search,
 * confirming a pick and dropping it.
 */
package de.welriria.itemchoosesurvival;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

class ItemChooseSurvivalTest {
    private static final class_310 client = class_310.method_1551();

    @BeforeAll
    static void startGame() throws Exception {
        Main.start("Player");
    }

    @BeforeEach
    void closeScreenAndEmptyInventory() {
        client.method_1507(null);
        client.serverPlayer.method_31548().stacks.clear();
        Itemchoosesurvival.resetPlayerTimer(client.serverPlayer.method_5667());
    }

    private static String play(String... commands) {
        // The stubs report only by printing, so stdout goes to a buffer while the commands run.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Arrays.stream(commands).forEach(Main::run);
        System.setOut(out);
        return printed.toString();
    }

    private static boolean opensAfter(int ticks) {
        client.method_1507(null);
        play("tick " + ticks);
        return client.screen != null;
    }

    private static List<String> shownItems() {
        // From a line such as item Oak Log at 10,20 this keeps Oak Log.
        return play("render").lines().filter(line -> line.startsWith("item ")).map(line -> line.substring(5, line.indexOf(" at "))).toList();
    }

    @Test
    void timerOpensScreenForEveryPlayerEvery6000Ticks() {
        play("join Alex");
        // The first screen is due 20 ticks after a reset and then every 6000, so 5980 more ticks
        // leave 20 on the countdown.
        assertTrue(opensAfter(20));
        assertFalse(opensAfter(5980));
        assertEquals(20, Itemchoosesurvival.getCountdown(client.serverPlayer.method_5667()));
        assertTrue(opensAfter(20));
        // This new Alex has the joined Alex's UUID, because the stub derives it from the name; his
        // countdown has also just restarted.
        assertEquals(6000, Itemchoosesurvival.getCountdown(new class_3222("Alex").method_5667()));
        Itemchoosesurvival.resetPlayerTimer(client.serverPlayer.method_5667());
        assertTrue(opensAfter(20));
    }

    @Test
    void clientOpensScreenForPayloadUnlessItHasNoPlayer() {
        // With no client player, the delivered payload is expected to open no screen.
        client.field_1724 = null;
        NetworkHandler.sendItemSelectionPacket(client.serverPlayer);
        client.field_1724 = new class_746();
        assertNull(client.screen);
        NetworkHandler.sendItemSelectionPacket(client.serverPlayer);
        assertInstanceOf(ItemSelectionScreen.class, client.screen);
    }

    @Test
    void searchFiltersByNameAndIdAndScrollingStopsAtBothEnds() {
        play("tick 20");
        List<String> all = shownItems();
        assertEquals(27, all.size());
        // Typing before the search box is clicked changes nothing, since the stub text field only
        // takes characters while it is focused.
        play("type dia");
        assertEquals(all, shownItems());
        play("scroll 1", "scroll -1");
        assertEquals("Oak Log", shownItems().get(0));
        play("scroll -1", "scroll -1", "scroll 1");
        assertEquals("Oak Log", shownItems().get(0));

        // D_S is expected to match the ids diamond_sword and diamond_shovel regardless of case,
        // three Backspaces (259) clear it, and MOND S matches the same two by name.
        play("click 150 30", "type D_S");
        assertEquals(List.of("Diamond Sword", "Diamond Shovel"), shownItems());
        play("key 259", "key 259", "key 259");
        assertEquals(all, shownItems());
        play("type MOND S");
        assertEquals(List.of("Diamond Sword", "Diamond Shovel"), shownItems());
    }

    @Test
    void confirmedItemReachesInventoryAndClosesScreen() {
        // Confirming with nothing picked and pressing Escape (256) are both expected to leave the
        // screen open.
        play("tick 20", "click 200 220", "key 256");
        assertNotNull(client.screen);
        assertEquals("Player: []\n", play("inv"));
        play("click 60 60", "click 200 220");
        assertNull(client.screen);
        // A screen opened directly is picked and confirmed too, yet only one Stone is expected.
        client.method_1507(new ItemSelectionScreen());
        play("click 60 60", "click 200 220");
        assertEquals("Player: [Stone]\n", play("inv"));
    }

    @Test
    void itemIsDroppedWhenInventoryIsFull() {
        String printed = "";
        // There are 37 rounds, and the stub inventory holds 36 stacks, so the last Stone is
        // dropped.
        for (int i = 0; i < 37; i++) {
            printed = play("tick 6000", "click 60 60", "click 200 220");
        }
        assertTrue(printed.contains("Player drops Stone"));
        assertEquals("Player: [" + "Stone, ".repeat(35) + "Stone]\n", play("inv"));
    }
}
