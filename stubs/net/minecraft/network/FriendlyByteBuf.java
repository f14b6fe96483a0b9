// Minecraft/Forge stand-in.
package net.minecraft.network;
import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;
/**
 * Wraps a ByteBuf here, whereas Minecraft's FriendlyByteBuf itself extends ByteBuf.
 */
public class FriendlyByteBuf
{
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeInt(int value) { source.writeInt(value); }
    public int readInt() { return source.readInt(); }
    public void m_130070_(String text) { byte[] bytes = text.getBytes(UTF_8); source.writeInt(bytes.length); source.writeBytes(bytes); }
    public String m_130277_() { return source.readCharSequence(source.readInt(), UTF_8).toString(); }
}
