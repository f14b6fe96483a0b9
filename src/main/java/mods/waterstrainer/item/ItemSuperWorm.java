/*
 * Defines a single item on the water strainer creative tab whose tooltip describes it as
 * creative-only infinite bait and whose m_5812_ override returns true for every stack.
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

public class ItemSuperWorm extends Item
{
    public ItemSuperWorm()
    {
        super(new Item.Properties().m_41491_(WaterStrainer.tabWaterStrainer).m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag advanced)
    {
        WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("#PURPLE#Creative only", "Infinite Bait."));
    }
    
    @Override
    public boolean m_5812_(ItemStack stack)
    {
        // Returns true regardless of the stack's contents.
        return true;
    }
}
