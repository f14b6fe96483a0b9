// Minecraft/Forge stand-in.
package net.minecraft.world.item.enchantment;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
public class EnchantmentHelper
{
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return stack.enchantments; }
    public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.enchantments.getOrDefault(enchantment, 0); }
}
