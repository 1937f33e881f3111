// Stand-in: CoFH Core 10.
package cofh.core.client.gui.element;

public class ElementResourceStorage {

    public final Object storage;

    /**
     * Ignores x and y, unlike CoFH.
     */
    public ElementResourceStorage(int x, int y, Object storage) {
        this.storage = storage;
    }
}
