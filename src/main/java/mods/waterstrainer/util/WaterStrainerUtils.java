package mods.waterstrainer.util;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class WaterStrainerUtils
{
    /**
     * One component a line; a leading #GREEN#, #RED# or #PURPLE# becomes that colour.
     */
    public static void generateTooltip(List<Component> tooltip, List<String> lines)
    {
        for (String line : lines)
        {
            // Each marker counts only at the very start and is replaced once; "#RED#Broken"
            // becomes RED's code followed by "Broken".
            tooltip.add(new TextComponent(line.replaceFirst("^#GREEN#", ChatFormatting.GREEN.toString()).replaceFirst("^#RED#", ChatFormatting.RED.toString()).replaceFirst("^#PURPLE#", ChatFormatting.DARK_PURPLE.toString())));
        }
    }
}
