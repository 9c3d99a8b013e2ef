// Stand-in for Minecraft's Registries: the item registry, air and some forty items.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 implements Iterable<class_1792> {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<class_1792, class_2960> ids = new LinkedHashMap<>();

    private class_7923() {
        for (String path : ("air stone granite diorite andesite dirt cobblestone oak_planks sand gravel oak_log glass coal iron_ingot"
                + " gold_ingot diamond emerald stick string feather gunpowder wheat bread apple golden_apple wooden_sword stone_sword"
                + " iron_sword diamond_sword wooden_pickaxe iron_pickaxe diamond_pickaxe diamond_shovel diamond_axe bow arrow torch"
                + " furnace chest bucket ender_pearl").split(" ")) {
            String name = "";
            for (String word : path.split("_")) {
                // Names are built in title case from the path, not read from language files.
                name += " " + Character.toUpperCase(word.charAt(0)) + word.substring(1);
            }
            class_1792 item = new class_1792(class_2561.method_43470(name.substring(1)));
            ids.put(item, class_2960.method_60655("minecraft", path));
        }
    }

    public class_2960 method_10221(class_1792 item) {
        return ids.get(item);
    }

    public class_1792 get(String id) {
        // Unknown ids give null, whereas Minecraft's defaulted item registry gives air.
        return ids.keySet().stream().filter(item -> ids.get(item).toString().equals(id)).findFirst().orElse(null);
    }

    @Override
    public Iterator<class_1792> iterator() {
        return ids.keySet().iterator();
    }
}
