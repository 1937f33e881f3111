// Stand-in: CoFH Core 10.
package cofh.core.client.gui;

public interface IGuiAccess {
}
