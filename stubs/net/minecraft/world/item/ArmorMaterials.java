// Minecraft/Forge stand-in.
package net.minecraft.world.item;
public enum ArmorMaterials
{
    IRON;
    public int m_6646_() { return 9; }
}
