// Stand-in: Minecraft 1.19.2.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public Player player;

    public static Minecraft m_91087_() { return INSTANCE; }
}
