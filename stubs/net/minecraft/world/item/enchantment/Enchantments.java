// Minecraft/Forge stand-in.
package net.minecraft.world.item.enchantment;
public class Enchantments
{
    public static final Enchantment f_44984_ = new Enchantment(), f_44986_ = new Enchantment(), f_44987_ = new Enchantment(), f_44953_ = new Enchantment();
}
