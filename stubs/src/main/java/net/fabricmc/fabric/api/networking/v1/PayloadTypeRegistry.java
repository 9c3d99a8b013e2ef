// Stand-in for Fabric API's PayloadTypeRegistry, which also sends payloads.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139> codecs = new HashMap<>();
    public final Map<class_8710.class_9154<?>, BiConsumer> receivers = new HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        codecs.put(id, codec);
    }

    public void send(class_8710 payload, Object context) {
        class_9139 codec = codecs.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encoder().accept(payload, buf);
        // Hands a decoded copy to the receiver in the calling thread, with no connection in
        // between.
        receivers.get(payload.method_56479()).accept(codec.decoder().apply(buf), context);
    }
}
