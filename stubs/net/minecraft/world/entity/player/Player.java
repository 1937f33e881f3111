// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player {

    public final UUID uuid;
    public final Inventory inventory = new Inventory(this);

    public Player(String name) { uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)); }
}
