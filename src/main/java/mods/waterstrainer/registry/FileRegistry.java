/*
 * Locates a named file in the mod's folder under the Forge config directory, reads it as lines,
 * and turns loot-table lines into strainer loot tables. readLines yields the lines the server
 * sends at login. parseData applies such a list, first giving every strainer a new table, so a
 * repeated sync replaces earlier outputs rather than adding to them.
 */
package mods.waterstrainer.registry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.item.ItemStrainer;
import mods.waterstrainer.util.LootTable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A file in the mod's config folder; LOOTTABLE has one strainer_name,namespace:item a line.
 */
public class FileRegistry
{
    public static final FileRegistry LOOTTABLE = new FileRegistry("loottable.cfg");

    private final Path file;

    private FileRegistry(String name)
    {
        file = FMLPaths.CONFIGDIR.get().resolve(WaterStrainer.MODID).resolve(name);
    }

    public List<String> readLines()
    {
        try
        {
            // Any IOException gives the empty list, not only a missing file; that includes bytes
            // that are not valid in the default charset.
            return Files.readAllLines(file);
        }
        catch (IOException e)
        {
            // No file: no outputs.
            return List.of();
        }
    }

    /**
     * Gives every strainer a fresh table, then adds each line's item to its strainer.
     */
    public void parseData(List<String> data)
    {
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
        {
            if (ForgeRegistries.ITEMS.getValue(key) instanceof ItemStrainer strainer)
            {
                strainer.LOOT_TABLE = new LootTable();
            }
        }

        for (String line : data)
        {
            // String.split drops trailing empty fields, so "a,b," still counts as two parts. A
            // line with one field or with three filled fields is skipped before any item lookup.
            // Spaces are not trimmed.
            String[] parts = line.split(",");
            Item item = parts.length == 2 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[1])) : null;

            // The first field is looked up in the waterstrainer namespace, so it must be a bare
            // name such as strainer_fisherman. Names that do not resolve to an ItemStrainer are
            // skipped.
            if (item != null && ForgeRegistries.ITEMS.getValue(new ResourceLocation(WaterStrainer.MODID, parts[0])) instanceof ItemStrainer strainer)
            {
                strainer.LOOT_TABLE.items.add(item);
            }
        }
    }
}
