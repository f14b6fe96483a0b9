/*
 * Defines the strainer items: each instance is bound to one EnumSubtype, which fixes its category,
 * tier, block model and the config entry that supplies its durability. Durability, enchantability
 * and efficiency bonus are read from Config on every call rather than stored, so config changes
 * take effect without rebuilding the item. The static helpers getEnchantmentLevel,
 * generateBonusItem and preventDamage turn an enchantment level into random yes/no rolls for
 * callers, and all of them share one Random. The tooltip applies the same tier and config checks,
 * and it warns when the item's LOOT_TABLE holds no items.
 */
package mods.waterstrainer.item;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import mods.waterstrainer.Config;
import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.block.BlockStrainerBase;
import mods.waterstrainer.util.LootTable;
import mods.waterstrainer.util.WaterStrainerUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;

public class ItemStrainer extends Item
{    
    /**
     * Shared by every strainer and by both static roll helpers; it is never reseeded here.
     */
    private static Random rand = new Random();  
    
    public final EnumSubtype TYPE;
    /**
     * Starts empty for each item and is not final; the tooltip treats an empty items list as a
     * strainer that can produce nothing.
     */
    public LootTable LOOT_TABLE;
    public final BlockStrainerBase.Model MODEL;
    
    public enum StrainerCategory {SURVIVAL, FISHER};    
    public enum StrainerTier {NORMAL, SOLID, REINFORCED};    
    
    public ItemStrainer(EnumSubtype strainerType)
    {
        super(new Item.Properties().m_41491_(WaterStrainer.tabWaterStrainer).m_41503_(100));

        TYPE = strainerType;
        MODEL = strainerType.model;
        LOOT_TABLE = new LootTable();
    }
    
    @Override
    public int getMaxDamage(ItemStack stack)
    {
        // Read from the subtype's config entry on each call, so the value follows config changes;
        // a configured 0 also makes isDamageable return false.
        return TYPE.configDurability.get();
    }
    
    @Override
    public boolean isDamageable(ItemStack stack)
    {
        return TYPE.configDurability.get() != 0;
    }
    
    @Override
    public boolean m_8120_(ItemStack strainer)
    {
        // Only reinforced-tier strainers qualify, and only while the enchanting toggle is on.
        return TYPE.tier == StrainerTier.REINFORCED && Config.MISC_ENABLE_ENCHANTING.get();
    }

    @Override
    public int m_6473_()
    {
        return ArmorMaterials.IRON.m_6646_();
    }

    @Override
    public boolean isBookEnchantable(ItemStack strainer, ItemStack book)
    {
        if (!this.m_8120_(strainer))
        {
            return false;
        }
        else
        {
            // Every enchantment on the book must pass isValidEnchantment, so one invalid entry
            // rejects the whole book, while a book with no enchantments passes.
            for (Enchantment enchantment : EnchantmentHelper.m_44831_(book).keySet())
            {
                if (!isValidEnchantment(enchantment))
                {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack strainer, Enchantment enchantment)
    {
        // Depends only on the enchantment and the config toggle, not on this strainer's tier.
        return isValidEnchantment(enchantment);
    }
    
    public static boolean isValidEnchantment(Enchantment enchantment)
    {
        // Four specific enchantments are accepted, compared by identity, and none at all while
        // MISC_ENABLE_ENCHANTING is off.
        return Config.MISC_ENABLE_ENCHANTING.get() && (enchantment == Enchantments.f_44986_ || enchantment == Enchantments.f_44984_ || enchantment == Enchantments.f_44987_ || enchantment == Enchantments.f_44953_);
    }
    
    public static int getEnchantmentLevel(ItemStack strainer, Enchantment enchantment)
    {
        // With enchanting off, any enchantments already on the stack count as level 0, so their
        // effects stop without the enchantments being removed.
        if (Config.MISC_ENABLE_ENCHANTING.get())
        {
            return EnchantmentHelper.m_44843_(enchantment, strainer);
        }
        else
        {
            return 0;
        }
    }

    public static boolean generateBonusItem(int level)
    {
        // rand.nextInt(3) + 1 is uniform over 1 to 3, so level 1 succeeds one time in three, level
        // 2 two times in three, level 3 or more always, and 0 never.
        return level >= rand.nextInt(3) + 1;
    }

    public static boolean preventDamage(int level)
    {
        // The threshold is uniform over 1 to 10: level 1 gives a 10% chance, level 5 gives 50%,
        // level 10 or more always succeeds, and 0 never does.
        return level >= rand.nextInt(10) + 1;
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag advanced)
    {
        if (stack.m_41763_())
        {
            // Subtracting the two stack values gives the remaining count, e.g. 100 and 30 give "70
            // uses left"; any result of 1 or less, including 0 or a negative number, shows the
            // singular "1 use left".
            int uses = stack.m_41776_() - stack.m_41773_();
            String left = uses <= 1 ? "#GREEN#1 use left" : String.format("#GREEN#%s uses left", uses);
            WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList(left));
        }
        else
        {
            WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("#GREEN#Does not break"));
        }
        
        // The tier lines repeat the checks in getEfficiencyBonus, so an efficiency line appears
        // only when that method would return a positive bonus; the normal tier adds nothing here.
        if (TYPE.tier == StrainerTier.SOLID)
        {
            if (Config.BONUS_SOLID_EFFICIENCY.get() > 0)
            {
                WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList(String.format("#GREEN#+%s%% Efficiency", Config.BONUS_SOLID_EFFICIENCY.get())));
            }
        }
        else if (TYPE.tier == StrainerTier.REINFORCED)
        {
            if (Config.BONUS_REINFORCED_EFFICIENCY.get() > 0)
            {
                WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList(String.format("#GREEN#+%s%% Efficiency", Config.BONUS_REINFORCED_EFFICIENCY.get())));
            }        
            if (Config.MISC_ENABLE_ENCHANTING.get())
            {
                WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("#GREEN#+Enchantable"));
            }
        }
        
        if (TYPE.category == StrainerCategory.FISHER)
        {
            WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("Catches fish, junk and treasures.", "Requires Bait."));
        }
        else if (TYPE.category == StrainerCategory.SURVIVAL)
        {
            WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("Collects general items."));
        }
        
        WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("Requires a Strainer Base."));

        // An empty loot table gets a red warning appended last, after the category and base
        // requirement lines.
        if (LOOT_TABLE.items.size() == 0)
        {
            WaterStrainerUtils.generateTooltip(tooltip, Arrays.asList("#RED#This strainer has no valid output items configured and is therefore useless."));
        }
    }
    
    public int getEfficiencyBonus()
    {
        // A config bonus of 0 or below, or the normal tier, yields 0; e.g. a solid strainer with
        // BONUS_SOLID_EFFICIENCY set to 25 returns 25.
        if (TYPE.tier == StrainerTier.SOLID && Config.BONUS_SOLID_EFFICIENCY.get() > 0)
        {
            return Config.BONUS_SOLID_EFFICIENCY.get();
        }
        else if (TYPE.tier == StrainerTier.REINFORCED && Config.BONUS_REINFORCED_EFFICIENCY.get() > 0)
        {
            return Config.BONUS_REINFORCED_EFFICIENCY.get();
        }
        else
        {
            return 0;
        }
    }
    
    /**
     * Enumerates every category and tier pairing, two categories times three tiers for six
     * constants, each binding a registration name, a block model and a durability config entry.
     */
    public enum EnumSubtype
    {
        STRAINER_SURVIVALIST("strainer_survivalist", StrainerCategory.SURVIVAL, StrainerTier.NORMAL, BlockStrainerBase.Model.STRAINER_SURVIVALIST, Config.DURABILITY_STRAINER_SURVIVALIST),
        STRAINER_SURVIVALIST_SOLID("strainer_survivalist_solid", StrainerCategory.SURVIVAL, StrainerTier.SOLID, BlockStrainerBase.Model.STRAINER_SURVIVALIST_SOLID, Config.DURABILITY_STRAINER_SURVIVALIST_SOLID),
        STRAINER_SURVIVALIST_REINFORCED("strainer_survivalist_reinforced", StrainerCategory.SURVIVAL, StrainerTier.REINFORCED, BlockStrainerBase.Model.STRAINER_SURVIVALIST_REINFORCED, Config.DURABILITY_STRAINER_SURVIVALIST_REINFORCED),
        STRAINER_FISHERMAN("strainer_fisherman", StrainerCategory.FISHER, StrainerTier.NORMAL, BlockStrainerBase.Model.STRAINER_FISHERMAN, Config.DURABILITY_STRAINER_FISHERMAN),
        STRAINER_FISHERMAN_SOLID("strainer_fisherman_solid", StrainerCategory.FISHER, StrainerTier.SOLID, BlockStrainerBase.Model.STRAINER_FISHERMAN_SOLID, Config.DURABILITY_STRAINER_FISHERMAN_SOLID),
        STRAINER_FISHERMAN_REINFORCED("strainer_fisherman_reinforced", StrainerCategory.FISHER, StrainerTier.REINFORCED, BlockStrainerBase.Model.STRAINER_FISHERMAN_REINFORCED, Config.DURABILITY_STRAINER_FISHERMAN_REINFORCED);
        
        public final BlockStrainerBase.Model model;
        public final StrainerCategory category;
        public final StrainerTier tier;
        public final String regname;
        public final ForgeConfigSpec.IntValue configDurability;
        
        private EnumSubtype(String name, StrainerCategory cat, StrainerTier tier, BlockStrainerBase.Model model, ForgeConfigSpec.IntValue configDurability)
        {
            this.regname = name;
            this.model = model;
            this.category = cat;
            this.tier = tier;
            this.configDurability = configDurability;
        }

        /**
         * Any stack whose item is not an ItemStrainer falls back to STRAINER_SURVIVALIST instead
         * of returning null.
         */
        public static EnumSubtype getSubtype(ItemStack stack)
        {
            Item item = stack.m_41720_();
            return item instanceof ItemStrainer ? ((ItemStrainer)item).TYPE : STRAINER_SURVIVALIST;
        }
    }
}
