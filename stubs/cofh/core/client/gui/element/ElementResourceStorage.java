// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element;

public class ElementResourceStorage {

    public final int x, y;
    public final Object storage;
    public int clearIndex = -1;

    public ElementResourceStorage(int x, int y, Object storage) {
        this.x = x;
        this.y = y;
        this.storage = storage;
    }
}
