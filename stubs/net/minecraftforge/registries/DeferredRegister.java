// Minecraft/Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries.IForgeRegistry;
public class DeferredRegister<T>
{
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public Supplier<T> register(String name, Supplier<? extends T> supplier)
    {
        ResourceLocation key = new ResourceLocation(modid, name);
        entries.add(() -> registry.entries.put(key, supplier.get()));
        return () -> registry.getValue(key);
    }
    /**
     * Creates every queued entry at once into the registry. Forge only hooks the bus and fills the
     * registry when its registry event fires.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
