// Stand-in: CoFH Core 10.
package cofh.core.util.helpers;

import cofh.core.client.gui.IGuiAccess;
import cofh.core.client.gui.element.ElementResourceStorage;
import cofh.lib.energy.EnergyStorageCoFH;
import cofh.lib.fluid.FluidStorageCoFH;

import net.minecraft.network.chat.Component;

public class GuiHelper {

    /** The lines key.0, key.1, ... of the language. */
    public static String generatePanelInfo(String key) {
        StringBuilder info = new StringBuilder();
        for (int i = 0; Component.LANGUAGE.containsKey(key + "." + i); ++i) {
            info.append(i > 0 ? "\n\n" : "").append(Component.LANGUAGE.get(key + "." + i));
        }
        return info.toString();
    }

    /**
     * Does nothing, unlike CoFH, which makes the storage clearable.
     */
    public static <T extends ElementResourceStorage> T setClearable(T element, Object clearable, int index) {
        return element;
    }

    /**
     * Unlike CoFH, these ignore gui and tile and set no size or texture.
     */
    public static ElementResourceStorage createDefaultEnergyStorage(IGuiAccess gui, int x, int y, EnergyStorageCoFH storage) {
        return new ElementResourceStorage(x, y, storage);
    }

    public static ElementResourceStorage createSmallInputFluidStorage(IGuiAccess gui, int x, int y, FluidStorageCoFH storage, Object tile) {
        return new ElementResourceStorage(x, y, storage);
    }

    public static ElementResourceStorage createMediumOutputFluidStorage(IGuiAccess gui, int x, int y, FluidStorageCoFH storage, Object tile) {
        return new ElementResourceStorage(x, y, storage);
    }
}
