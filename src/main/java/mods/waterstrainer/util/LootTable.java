/*
 * One strainer's output items, in line order, with duplicates kept.
 */
package mods.waterstrainer.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public class LootTable
{
    public final List<Item> items = new ArrayList<Item>();
}
