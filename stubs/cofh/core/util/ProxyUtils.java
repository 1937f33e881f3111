// Stand-in: CoFH Core 10.
package cofh.core.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ProxyUtils {

    public static Level getClientWorld() { return Minecraft.m_91087_().f_91073_; }

    public static Player getClientPlayer() { return Minecraft.m_91087_().player; }
}
