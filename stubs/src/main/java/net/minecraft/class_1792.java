// Stand-in for Minecraft's Item, known by its name.
package net.minecraft;

public record class_1792(class_2561 method_63680) {
}
