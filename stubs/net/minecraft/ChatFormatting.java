// Minecraft/Forge stand-in.
package net.minecraft;
public enum ChatFormatting
{
    DARK_PURPLE('5'), GREEN('a'), RED('c');
    private final char code;
    ChatFormatting(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
