/*
 * Declares the mod's common config: one switch for enchanting, two efficiency bonuses in percent
 * and six strainer durabilities, all defined on one shared Builder and built into SPEC. The fields
 * are created in declaration order during class initialization. SPEC must stay the last field,
 * because build() only covers the values defined before it.
 */
package mods.waterstrainer;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue MISC_ENABLE_ENCHANTING = BUILDER.comment("Lets reinforced strainers be enchanted.").define("enable_enchanting", true);
    public static final IntValue BONUS_SOLID_EFFICIENCY = bonus("solid", 10);
    public static final IntValue BONUS_REINFORCED_EFFICIENCY = bonus("reinforced", 25);
    public static final IntValue DURABILITY_STRAINER_SURVIVALIST = durability("survivalist", 100);
    public static final IntValue DURABILITY_STRAINER_SURVIVALIST_SOLID = durability("survivalist_solid", 250);
    public static final IntValue DURABILITY_STRAINER_SURVIVALIST_REINFORCED = durability("survivalist_reinforced", 500);
    public static final IntValue DURABILITY_STRAINER_FISHERMAN = durability("fisherman", 100);
    public static final IntValue DURABILITY_STRAINER_FISHERMAN_SOLID = durability("fisherman_solid", 250);
    public static final IntValue DURABILITY_STRAINER_FISHERMAN_REINFORCED = durability("fisherman_reinforced", 500);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * The key is bonus_ plus the tier plus _efficiency, so bonus("solid", 10) defines
     * bonus_solid_efficiency with default 10, kept within 0 to 1000.
     */
    private static IntValue bonus(String tier, int percent)
    {
        return BUILDER.comment("Extra efficiency of " + tier + " strainers, in percent.").defineInRange("bonus_" + tier + "_efficiency", percent, 0, 1000);
    }

    private static IntValue durability(String strainer, int uses)
    {
        // For example, durability("fisherman", 100) defines durability_strainer_fisherman with
        // default 100. Negative values are outside the range.
        return BUILDER.comment("Uses of the " + strainer + " strainer; 0 makes it unbreakable.").defineInRange("durability_strainer_" + strainer, uses, 0, Integer.MAX_VALUE);
    }
}
