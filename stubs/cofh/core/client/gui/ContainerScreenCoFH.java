// Stand-in: CoFH Core 10.
package cofh.core.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ContainerScreenCoFH<T extends AbstractContainerMenu> implements IGuiAccess {

    protected T f_97732_;
    protected int f_97735_, f_97736_, f_97726_ = 176, f_97727_ = 166;
    protected Player player;
    protected String name;
    protected String info;

    public final List<Object> panels = new ArrayList<>();
    public final List<Object> elements = new ArrayList<>();

    public ContainerScreenCoFH(T menu, Inventory inventory, Component title) {
        f_97732_ = menu;
        player = inventory.player;
    }

    public T getMenu() { return f_97732_; }

    /**
     * Empty in this stub, so f_97735_ and f_97736_ stay 0, whereas Minecraft's container screen
     * init sets them to centre the screen.
     */
    public void m_7856_() {
    }

    public void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { m_7286_(poseStack, partialTick, mouseX, mouseY); }

    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
    }

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }

    public void addPanel(Object panel) { panels.add(panel); }

    public void addElement(Object element) { elements.add(element); }

    protected void drawPanels(PoseStack poseStack, boolean foreground) {
    }

    protected void drawElements(PoseStack poseStack, boolean foreground) {
    }
}
