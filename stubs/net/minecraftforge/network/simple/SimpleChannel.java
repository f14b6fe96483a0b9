// Minecraft/Forge stand-in.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
public class SimpleChannel
{
    private final Map<Class<?>, Consumer<Object>> trips = new HashMap<>();
    // The trip to the client: encoded, decoded, handled.
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler)
    {
        trips.put(type, message ->
        {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), NetworkEvent.Context::new);
        });
    }
    /**
     * Ignores the target and handles the message right away, in this thread; Forge sends it over
     * the network connection.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { trips.get(message.getClass()).accept(message); }
}
