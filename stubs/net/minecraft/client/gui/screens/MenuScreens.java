// Stand-in: Minecraft 1.19.2.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {

    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M, U> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { SCREENS.put(type, constructor); }

    public static ScreenConstructor<?, ?> getConstructor(MenuType<?> type) { return SCREENS.get(type); }

    /** Opens a menu on the client. */
    public static <T, U> U create(MenuType<T> type, int windowId, Inventory inventory, FriendlyByteBuf data, Component title) {
        // Returns the screen instead of showing it; an unregistered type throws here, while
        // Minecraft only logs.
        return ((ScreenConstructor<T, U>) SCREENS.get(type)).create(type.create(windowId, inventory, data), inventory, title);
    }

    public interface ScreenConstructor<T, U> {

        U create(T menu, Inventory inventory, Component title);
    }
}
