/*
 * Carries a single class_1799 from client to server. CODEC encodes the record's one component with
 * class_1799.field_48349, and ID (namespace "itemchoosesurvival", path "item_selected") links the
 * payload to its registration and receiver in NetworkHandler.
 */
package de.welriria.itemchoosesurvival;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ItemSelectedPayload(class_1799 selectedItem) implements class_8710 {
    public static final class_8710.class_9154<ItemSelectedPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("itemchoosesurvival", "item_selected"));

    public static final class_9139<class_9129, ItemSelectedPayload> CODEC =
            class_9139.method_56434(class_1799.field_48349, ItemSelectedPayload::selectedItem, ItemSelectedPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returning the shared static ID lets the networking layer match every instance to the
        // codec registered under that ID.
        return ID;
    }
}
