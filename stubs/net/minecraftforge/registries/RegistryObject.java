// Stand-in: Forge 43.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<?> registry) {

    public T get() {
        Object value = registry.getValue(id);
        if (value == null) { throw new NullPointerException("Registry Object not present: " + id); }
        return (T) value;
    }

    public ResourceLocation getId() { return id; }
}
