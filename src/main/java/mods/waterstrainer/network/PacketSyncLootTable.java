/*
 * Carries a list of loot-table strings in a network packet: writePacket sends an int count
 * followed by each string, readPacket rebuilds the list from that count, and Handler queues
 * FileRegistry.LOOTTABLE.parseData with the received list.
 */
package mods.waterstrainer.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mods.waterstrainer.registry.FileRegistry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PacketSyncLootTable
{
    private List<String> lootTableData = new ArrayList<String>();
    private int lootTableSize = 0;
    
    public PacketSyncLootTable(List<String> data)
    {
        // A null list is recorded as size 0, so writePacket writes only the count and never
        // iterates the list.
        if (data == null)
        {
            this.lootTableSize = 0;
        }
        else
        {
            // The count is fixed here, so the list must not change size before writing, or the
            // count read back will disagree with the strings sent.
            this.lootTableSize = data.size();
        }
        
        this.lootTableData = data;
    }

    public static void writePacket(PacketSyncLootTable packet, FriendlyByteBuf buf)
    {
        buf.writeInt(packet.lootTableSize);
        
        if (packet.lootTableSize > 0)
        {
            for (String data : packet.lootTableData)
            {
                buf.m_130070_(data);
            }           
        }
    }

    public static PacketSyncLootTable readPacket(FriendlyByteBuf buf)
    {
        int length = buf.readInt();
        List<String> lootTableData = new ArrayList<String>();
        
        // A zero or negative count yields an empty list.
        if (length > 0)
        {
            for (int i = 1; i <= length; ++i)
            {
                lootTableData.add(buf.m_130277_());
            }            
        }
        return new PacketSyncLootTable(lootTableData);        
    }
    
    public static class Handler
    {
        public static void handlePacket(PacketSyncLootTable packet, Supplier<NetworkEvent.Context> ctx)
        {
            // Parsing is queued to run on the game thread rather than on the network thread, and
            // the packet is marked handled right away.
            ctx.get().enqueueWork(() -> FileRegistry.LOOTTABLE.parseData(packet.lootTableData));
            ctx.get().setPacketHandled(true);
        }
    }
}
