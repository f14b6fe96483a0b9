// Minecraft/Forge stand-in.
package net.minecraft.world.item;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
public class Item
{
    /**
     * Properties are ignored here, so max damage stays 0 and isDamageable false. Minecraft's Item
     * takes both from its Properties.
     */
    public Item(Properties properties) {}
    public int getMaxDamage(ItemStack stack) { return 0; }
    public boolean isDamageable(ItemStack stack) { return false; }
    public boolean m_8120_(ItemStack stack) { return false; }
    public int m_6473_() { return 0; }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return false; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean m_5812_(ItemStack stack) { return false; }
    public static class Properties
    {
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41503_(int maxDamage) { return this; }
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
