// Stand-in: Forge 43.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {

    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }

    /** Constructs the @Mod class that mods.toml declares, then fires registration and client setup on its bus. */
    public static Object load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            // A plain substring check for modId="id", while Forge parses the TOML, so spacing such
            // as modId = "id" fails here but not in Forge.
            if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\"")) {
                throw new IllegalStateException("No mods.toml declares " + modId);
            }
        }
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) { Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class)); }
        }
        current = new FMLJavaModLoadingContext();
        IEventBus bus = current.modEventBus;
        Object mod = modClass.getConstructor().newInstance();
        current = null;
        ForgeRegistries.ORDER.forEach(registry -> bus.post(new RegisterEvent(registry)));
        bus.post(new FMLClientSetupEvent());
        return mod;
    }
}
