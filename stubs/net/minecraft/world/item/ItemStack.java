// Minecraft/Forge stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.item.enchantment.Enchantment;
public class ItemStack
{
    private final Item item;
    private int damage;
    /**
     * A plain map here; Minecraft's ItemStack stores enchantments in NBT.
     */
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_41763_() { return item.isDamageable(this); }
    public int m_41776_() { return item.getMaxDamage(this); }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = damage; }
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
}
