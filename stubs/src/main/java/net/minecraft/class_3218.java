// Stand-in for Minecraft's ServerWorld: its time.
package net.minecraft;

public class class_3218 {
    private long time;

    public long method_8510() {
        return time;
    }

    public void tick() {
        time++;
    }
}
