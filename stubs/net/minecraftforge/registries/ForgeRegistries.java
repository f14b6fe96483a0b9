// Minecraft/Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class ForgeRegistries
{
    /**
     * Starts empty here; Forge's item registry also holds every vanilla item.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static class IForgeRegistry<V>
    {
        final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        public V getValue(ResourceLocation key) { return entries.get(key); }
        public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    }
}
