/*
 * JUnit 5 tests that start the mod once and then check item registration, strainer tooltips,
 * enchanting rules, random rolls, worm tooltips and the login loot-table sync. Every item is
 * fetched from the shared ForgeRegistries.ITEMS under the waterstrainer namespace. The sync test
 * writes a real file under config/waterstrainer in the working directory.
 */
package mods.waterstrainer;

import static mods.waterstrainer.example.WaterStrainerExample.tooltip;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import mods.waterstrainer.item.ItemStrainer;
import mods.waterstrainer.item.ItemStrainer.EnumSubtype;
import mods.waterstrainer.network.PacketSyncLootTable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// Config is shared, so each test sets what it uses.
class WaterStrainerTest
{
    @BeforeAll
    static void start()
    {
        // Loading WaterStrainer queues the items and the constructor registers them, so each test
        // can look them up by name.
        new WaterStrainer();
    }

    private static Item item(String name)
    {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(WaterStrainer.MODID, name));
    }

    @Test
    void startRegistersEightItemsEachStrainerWithItsSubtype()
    {
        // Eight is the worm and the super worm plus one item per EnumSubtype value, which relies
        // on the registry holding nothing else.
        assertEquals(8, ForgeRegistries.ITEMS.getKeys().size());
        for (EnumSubtype subtype : EnumSubtype.values())
        {
            assertEquals(subtype, EnumSubtype.getSubtype(new ItemStack(item(subtype.regname))));
        }
        // A stack of a non-strainer item maps to STRAINER_SURVIVALIST, which is the fallback
        // getSubtype is expected to give.
        assertEquals(EnumSubtype.STRAINER_SURVIVALIST, EnumSubtype.getSubtype(new ItemStack(item("worm"))));
    }

    @Test
    void strainerTooltipFollowsConfigAndLootTable()
    {
        ItemStrainer strainer = (ItemStrainer)item("strainer_survivalist_reinforced");
        Config.DURABILITY_STRAINER_SURVIVALIST_REINFORCED.set(100);
        Config.BONUS_REINFORCED_EFFICIENCY.set(25);
        Config.MISC_ENABLE_ENCHANTING.set(true);
        strainer.LOOT_TABLE.items.clear();
        // Durability 100 at damage 97 gives 100 - 97 = 3 uses. The red last line appears only
        // because the loot table was cleared just before.
        assertEquals(List.of(GREEN + "3 uses left", GREEN + "+25% Efficiency", GREEN + "+Enchantable", "Collects general items.", "Requires a Strainer Base.", RED + "This strainer has no valid output items configured and is therefore useless."), tooltip(strainer, 97));
        // At damage 99 one use is left, and the wording switches to the singular.
        assertEquals(GREEN + "1 use left", tooltip(strainer, 99).get(0));
        strainer.LOOT_TABLE.items.add(strainer);
        Config.DURABILITY_STRAINER_SURVIVALIST_REINFORCED.set(0);
        // Durability 0 replaces the uses line, whatever the damage. With one item in the loot
        // table the red warning disappears, leaving five lines.
        assertEquals(GREEN + "Does not break", tooltip(strainer, 0).get(0));
        assertEquals(5, tooltip(strainer, 0).size());
        Config.BONUS_SOLID_EFFICIENCY.set(0);
        // The solid bonus is 0 and only reinforced strainers are enchantable, so the description
        // directly follows the uses line.
        assertEquals("Catches fish, junk and treasures.", tooltip(item("strainer_fisherman_solid"), 0).get(1));
    }

    @Test
    void onlyReinforcedStrainersTakeTheFourEnchantmentsWhileEnabled()
    {
        Item strainer = item("strainer_fisherman_reinforced");
        ItemStack stack = new ItemStack(strainer);
        // Both stack and book are strainer stacks; only the enchantments put on them matter here.
        stack.m_41663_(f_44984_, 2);
        ItemStack book = new ItemStack(strainer);
        book.m_41663_(f_44986_, 1);
        Config.MISC_ENABLE_ENCHANTING.set(true);
        assertTrue(strainer.m_8120_(stack) && strainer.isBookEnchantable(stack, book) && strainer.canApplyAtEnchantingTable(stack, f_44953_));
        assertFalse(item("strainer_fisherman_solid").m_8120_(stack));
        assertEquals(2, ItemStrainer.getEnchantmentLevel(stack, f_44984_));
        // A fresh Enchantment instance is none of the four accepted ones, so one foreign
        // enchantment on the book is enough to refuse it.
        book.m_41663_(new Enchantment(), 1);
        assertFalse(strainer.isBookEnchantable(stack, book));
        Config.MISC_ENABLE_ENCHANTING.set(false);
        assertFalse(strainer.m_8120_(stack) || strainer.canApplyAtEnchantingTable(stack, f_44953_));
        // With enchanting off, getEnchantmentLevel reports 0 even though the stack still carries
        // level 2.
        assertEquals(0, ItemStrainer.getEnchantmentLevel(stack, f_44984_));
    }

    @Test
    void rollsAndEfficiencyBonus()
    {
        for (int i = 0; i < 100; ++i)
        {
            // A hundred rounds make a chance-based result likely to show. An argument of 0 must
            // never succeed, while 3 for the bonus item and 10 for damage prevention must succeed
            // every time.
            assertFalse(ItemStrainer.generateBonusItem(0) || ItemStrainer.preventDamage(0));
            assertTrue(ItemStrainer.generateBonusItem(3) && ItemStrainer.preventDamage(10));
        }
        ItemStrainer solid = (ItemStrainer)item("strainer_survivalist_solid");
        Config.BONUS_SOLID_EFFICIENCY.set(15);
        assertEquals(15, solid.getEfficiencyBonus());
        assertEquals(0, ((ItemStrainer)item("strainer_survivalist")).getEfficiencyBonus());
        Config.BONUS_SOLID_EFFICIENCY.set(0);
        assertEquals(0, solid.getEfficiencyBonus());
    }

    @Test
    void wormTooltipsAndSuperWormGlint()
    {
        assertEquals(List.of("Can be used as Bait.", "Source: Garden Trowel, Worm Bin"), tooltip(item("worm"), 0));
        assertEquals(List.of(DARK_PURPLE + "Creative only", "Infinite Bait."), tooltip(item("super_worm"), 0));
        // The stack passed is null, so m_5812_ on the super worm must answer without touching it.
        assertTrue(item("super_worm").m_5812_(null));
    }

    @Test
    void loginSyncsTheLootTableFileSkippingBadLines() throws Exception
    {
        // The four lines are an unknown strainer, an unknown item, a line with one field, and the
        // single valid line.
        Files.write(Files.createDirectories(Path.of("config", WaterStrainer.MODID)).resolve("loottable.cfg"), List.of("strainer_nil,waterstrainer:worm", "strainer_fisherman,waterstrainer:nil", "strainer_fisherman", "strainer_fisherman,waterstrainer:worm"));
        // The tables are checked right after, so this relies on the packet having been handled by
        // the time the login handler returns.
        WaterStrainer.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer()));
        for (EnumSubtype subtype : EnumSubtype.values())
        {
            assertEquals(subtype == EnumSubtype.STRAINER_FISHERMAN ? List.of(item("worm")) : List.of(), ((ItemStrainer)item(subtype.regname)).LOOT_TABLE.items);
        }
        // Sending a packet built from null must leave the fisherman table empty again.
        WaterStrainer.CHANNEL.send(PacketDistributor.PLAYER.with(ServerPlayer::new), new PacketSyncLootTable(null));
        assertEquals(List.of(), ((ItemStrainer)item("strainer_fisherman")).LOOT_TABLE.items);
    }
}
