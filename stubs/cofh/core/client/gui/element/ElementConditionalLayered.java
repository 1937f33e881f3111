// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element;

import cofh.core.client.gui.IGuiAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

public class ElementConditionalLayered {

    public final List<BooleanSupplier> conditions = new ArrayList<>();

    public ElementConditionalLayered(IGuiAccess gui) {
    }

    public ElementConditionalLayered addSprite(Supplier<?> sprite, IntSupplier color, BooleanSupplier condition) {
        conditions.add(condition);
        return this;
    }

    public ElementConditionalLayered addSprite(String texture, BooleanSupplier condition) {
        conditions.add(condition);
        return this;
    }

    public ElementConditionalLayered setSize(int width, int height) { return this; }
}
