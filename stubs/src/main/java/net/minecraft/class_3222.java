// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public record class_3222(class_2561 method_5477, class_1661 method_31548) {
    public class_3222(String name) {
        this(class_2561.method_43470(name), new class_1661());
    }

    public UUID method_5667() {
        // Derived from the name alone, so equal names give equal UUIDs.
        return UUID.nameUUIDFromBytes(method_5477.getString().getBytes(StandardCharsets.UTF_8));
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println(method_5477.getString() + " drops " + stack.method_7964().getString());
    }
}
