package mods.waterstrainer.example;

import java.util.ArrayList;
import java.util.List;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

// The host's part: starts the mod, logs a player in, prints the tooltips.
public class WaterStrainerExample
{
    public static void main(String[] args)
    {
        // Registers config, items and the packet handler; the items exist only after this, so it
        // must come before the login and the loop.
        new WaterStrainer();
        // Logging in fills the strainers' tables from the loot-table file, so the tooltips printed
        // below follow that file.
        WaterStrainer.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer()));

        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
        {
            System.out.println(key);
            tooltip(ForgeRegistries.ITEMS.getValue(key), 0).forEach(line -> System.out.println("    " + line));
        }
    }

    /**
     * The tooltip lines the client shows for a stack of the item with that damage.
     */
    public static List<String> tooltip(Item item, int damage)
    {
        ItemStack stack = new ItemStack(item);
        stack.m_41721_(damage);
        List<Component> tooltip = new ArrayList<Component>();
        item.m_7373_(stack, null, tooltip, null);
        return tooltip.stream().map(Component::getString).toList();
    }
}
