/*
 * Empty server-to-client signal to open the picker. Its codec writes nothing and decodes to a new
 * instance, so only ID (namespace "itemchoosesurvival", path "open_item_selection") identifies it.
 */
package de.welriria.itemchoosesurvival;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenItemSelectionPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenItemSelectionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("itemchoosesurvival", "open_item_selection"));

    public static final class_9139<class_9129, OpenItemSelectionPayload> CODEC =
            class_9139.method_56438((value, buf) -> {}, buf -> new OpenItemSelectionPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
