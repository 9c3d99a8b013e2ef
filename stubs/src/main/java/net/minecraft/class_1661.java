// Stand-in for Minecraft's PlayerInventory: 36 slots, one stack a slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> stacks = new ArrayList<>();

    public boolean method_7394(class_1799 stack) {
        // Never merges equal stacks into one slot, unlike Minecraft.
        return stacks.size() < 36 && stacks.add(stack);
    }

    @Override
    public String toString() {
        return stacks.stream().map(stack -> stack.method_7964().getString()).toList().toString();
    }
}
