// Stand-in for Minecraft's RegistryByteBuf: bytes to write and read.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int read;

    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        // Writes a four-byte length prefix, not Minecraft's VarInt.
        bytes.putInt(utf8.length).put(utf8);
    }

    public String readString() {
        int length = bytes.getInt(read);
        read += 4 + length;
        return new String(bytes.array(), read - length, length, StandardCharsets.UTF_8);
    }
}
