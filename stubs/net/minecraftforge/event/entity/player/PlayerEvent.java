// Minecraft/Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.server.level.ServerPlayer;
public class PlayerEvent
{
    public static class PlayerLoggedInEvent
    {
        private final ServerPlayer player;
        public PlayerLoggedInEvent(ServerPlayer player) { this.player = player; }
        /**
         * Forge's getPlayer returns a Player, not ServerPlayer.
         */
        public ServerPlayer getPlayer() { return player; }
    }
}
