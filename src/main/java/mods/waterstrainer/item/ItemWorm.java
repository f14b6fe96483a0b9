/*
 * Defines a plain item on the water strainer creative tab with default properties, whose only
 * behavior is a fixed two-line tooltip.
 */
package mods.waterstrainer.item;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.util.WaterStrainerUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemWorm extends Item
{
    public ItemWorm()
    {
        super(new Item.Properties().m_41491_(WaterStrainer.tabWaterStrainer));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag advanced)
    {
        // The tooltip text is fixed and ignores the stack, the level and the tooltip flag.
        WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("Can be used as Bait.", "Source: Garden Trowel, Worm Bin"));
    }
}
