// Stand-in: Minecraft 1.19.2.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {

    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static Component literal(String text) { return () -> text; }

    static Component translatable(String key) { return () -> LANGUAGE.getOrDefault(key, key); }
}
