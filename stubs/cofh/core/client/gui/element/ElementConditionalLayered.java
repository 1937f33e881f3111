// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element;

import cofh.core.client.gui.IGuiAccess;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

public class ElementConditionalLayered {

    public ElementConditionalLayered(IGuiAccess gui) {
    }

    /**
     * Unlike CoFH's element, stores no sprites or conditions and draws nothing.
     */
    public ElementConditionalLayered addSprite(Supplier<?> sprite, IntSupplier color, BooleanSupplier condition) {
        return this;
    }

    public ElementConditionalLayered addSprite(String texture, BooleanSupplier condition) {
        return this;
    }

    public ElementConditionalLayered setSize(int width, int height) { return this; }
}
