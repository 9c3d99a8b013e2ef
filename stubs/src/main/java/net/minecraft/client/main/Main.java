// Stand-in for the game and Fabric Loader: starts the mod, server and client, and plays commands.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static final MinecraftServer server = new MinecraftServer();
    private static String name;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "Player");
        Scanner input = new Scanner(System.in, StandardCharsets.UTF_8);
        while (input.hasNextLine()) {
            run(input.nextLine().trim());
        }
    }

    public static void start(String playerName) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
        name = playerName;
        class_310 client = class_310.method_1551();
        client.server = server;
        client.serverPlayer = new class_3222(name);
        client.field_1724 = new class_746();
        server.method_3760().method_14571().add(client.serverPlayer);
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        // Only plain class names work, whereas Fabric Loader also takes object entries and
        // Class::member references.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        String[] words = line.split(" +");
        class_437 screen = class_310.method_1551().screen;
        if (screen == null && words[0].matches("type|key|click|scroll|render")) {
            System.out.println("No screen is open");
            return;
        }
        try {
            switch (words[0]) {
                // Ticks only the server; the client never ticks, and screens draw only on render.
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        server.tick();
                    }
                }
                case "join" -> server.method_3760().method_14571().add(new class_3222(words[1]));
                case "type" -> line.substring(5).chars().forEach(c -> screen.method_25400((char) c, 0));
                case "key" -> screen.method_25404(Integer.parseInt(words[1]), 0, 0);
                case "click" -> screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                case "scroll" -> screen.method_25401(0, 0, 0, Double.parseDouble(words[1]));
                // Without X and Y, the mouse position given is -1,-1.
                case "render" -> screen.method_25394(new class_332(), words.length > 2 ? Integer.parseInt(words[1]) : -1,
                        words.length > 2 ? Integer.parseInt(words[2]) : -1, 0);
                case "inv" -> System.out.println(name + ": " + class_310.method_1551().serverPlayer.method_31548());
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Commands: tick N | join NAME | type TEXT | key CODE | click X Y | scroll AMOUNT | render [X Y] | inv");
        }
    }
}
