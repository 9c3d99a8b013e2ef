// Stand-in for Minecraft's ItemStack; its codec sends the item's id.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56438(
            (stack, buf) -> buf.writeString(class_7923.field_41178.method_10221(stack.method_7909).toString()),
            buf -> new class_1799(class_7923.field_41178.get(buf.readString())));

    public class_2561 method_7964() {
        return method_7909.method_63680();
    }

    public static boolean method_7984(class_1799 a, class_1799 b) {
        return a.method_7909 == b.method_7909;
    }

    /**
     * Only air is empty, and stacks carry no count, unlike Minecraft's.
     */
    public boolean method_7960() {
        return method_7909 == class_1802.field_8162;
    }
}
