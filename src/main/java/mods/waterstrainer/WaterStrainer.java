/*
 * Sets up the mod. Loading the class queues the worm, the super worm and one strainer per
 * EnumSubtype value on a single DeferredRegister. The constructor registers the common config,
 * attaches that register to the mod event bus and registers the single loot-table packet on
 * CHANNEL. On each player login, the server reads the loot-table config file and sends its lines
 * to that player as a PacketSyncLootTable. The constructor has to run before any login so that the
 * packet type is registered on the channel when it is sent.
 */
package mods.waterstrainer;

import java.util.function.Supplier;

import mods.waterstrainer.item.ItemStrainer;
import mods.waterstrainer.item.ItemSuperWorm;
import mods.waterstrainer.item.ItemWorm;
import mods.waterstrainer.network.PacketSyncLootTable;
import mods.waterstrainer.registry.FileRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge constructs this; it registers the config, items and loot-table channel.
 */
@Mod(WaterStrainer.MODID)
@Mod.EventBusSubscriber
public class WaterStrainer
{
    public static final String MODID = "waterstrainer";

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * WORM is kept as a supplier because the item only exists once the register is attached to the
     * bus. The creative tab icon reads it lazily.
     */
    private static final Supplier<Item> WORM = ITEMS.register("worm", ItemWorm::new);

    public static final CreativeModeTab tabWaterStrainer = new CreativeModeTab(MODID)
    {
        @Override
        public ItemStack m_6976_()
        {
            return new ItemStack(WORM.get());
        }
    };

    /**
     * The protocol version is "1". Client and server each accept only an exact match, so a change
     * here must be made on both sides.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    /**
     * Runs at class load after the static fields above, so the queue order is worm, super worm,
     * then the strainers in EnumSubtype order.
     */
    static
    {
        ITEMS.register("super_worm", ItemSuperWorm::new);
        for (ItemStrainer.EnumSubtype subtype : ItemStrainer.EnumSubtype.values())
        {
            ITEMS.register(subtype.regname, () -> new ItemStrainer(subtype));
        }
    }

    public WaterStrainer()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Index 0 is this packet's discriminator on the channel, so another message type needs a
        // different index.
        CHANNEL.registerMessage(0, PacketSyncLootTable.class, PacketSyncLootTable::writePacket, PacketSyncLootTable::readPacket, PacketSyncLootTable.Handler::handlePacket);
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        // The file is read again on every login, so edits reach players who join later. An
        // unreadable file sends an empty list.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getPlayer()), new PacketSyncLootTable(FileRegistry.LOOTTABLE.readLines()));
    }
}
