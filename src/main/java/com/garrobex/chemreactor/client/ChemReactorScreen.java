/*
 * Client GUI for the reactor. It takes the machine entity from the menu, and m_7856_ adds side
 * panels (security, augments, redstone, side configuration and, when powered, energy) plus three
 * fluid gauges. m_7286_ draws the background texture, four slot frames and a progress arrow, then
 * the panels and elements. Slot, tank and arrow positions are relative to the GUI origin and are
 * offset by f_97735_ and f_97736_ when drawn.
 */
package com.garrobex.chemreactor.client;

import cofh.core.client.gui.ContainerScreenCoFH;
import cofh.core.client.gui.element.ElementConditionalLayered;
import cofh.core.client.gui.element.panel.AugmentPanel;
import cofh.core.client.gui.element.panel.ConfigPanel;
import cofh.core.client.gui.element.panel.RSControlPanel;
import cofh.core.client.gui.element.panel.SecurityPanel;
import cofh.core.util.helpers.FluidHelper;
import cofh.core.util.helpers.GuiHelper;
import cofh.core.util.helpers.RenderHelper;
import cofh.lib.util.helpers.SecurityHelper;
import cofh.thermal.core.client.gui.ThermalGuiHelper;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.garrobex.chemreactor.ChemReactorAddon;
import com.garrobex.chemreactor.block.entity.ChemReactorTile;
import com.garrobex.chemreactor.inventory.ChemReactorContainer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ChemReactorScreen
        extends ContainerScreenCoFH<ChemReactorContainer> {

    public static final ResourceLocation TEXTURE_BACKGROUND =
            new ResourceLocation(ChemReactorAddon.MOD_ID,
                    "textures/gui/container/chemical_reactor.png");

    /**
     * Top-left corners, relative to the GUI origin, of the four slot frames; blitSlotFrame adds
     * the screen origin to them.
     */
    public static final int SLOT_INPUT_0_X = 37;
    public static final int SLOT_INPUT_0_Y = 52;
    public static final int SLOT_INPUT_1_X = 57;
    public static final int SLOT_INPUT_1_Y = 52;
    public static final int SLOT_OUTPUT_0_X = 118;
    public static final int SLOT_OUTPUT_0_Y = 21;
    public static final int SLOT_OUTPUT_1_X = 118;
    public static final int SLOT_OUTPUT_1_Y = 45;

    /**
     * Top-left corner of the progress arrow, also relative to the GUI origin.
     */
    public static final int PROGRESS_X = 89;
    public static final int PROGRESS_Y = 35;

    private static final int ENERGY_BAR_X = 8;
    private static final int ENERGY_BAR_Y = 8;

    /**
     * Taken from the menu in the constructor and shared by every panel and gauge below.
     */
    private final ChemReactorTile tile;
    public static final ResourceLocation TEXTURE_WIDGETS =
            new ResourceLocation("thermal",
                    "textures/gui/jei_handler.png");

    public static final int SPRITE_SLOT_U = 0;
    public static final int SPRITE_SLOT_V = 96;
    public static final int SPRITE_SLOT_SIZE = 18;

    /**
     * The unlit and lit arrows sit 16 pixels apart horizontally in the widget texture (224 and
     * 240) and share the same row and size.
     */
    public static final int SPRITE_PROGRESS_U_OFF = 224;
    public static final int SPRITE_PROGRESS_U_ON = 240;
    public static final int SPRITE_PROGRESS_V = 16;
    public static final int SPRITE_PROGRESS_W = 16;
    public static final int SPRITE_PROGRESS_H = 17;

    /**
     * The input gauges use the same X values as the input slot frames, so each gauge sits above
     * its slot column (gauge Y 14, slot Y 52).
     */
    public static final int TANK_INPUT_0_X = 37;
    public static final int TANK_INPUT_1_X = 57;  // next to input0
    public static final int TANK_Y = 14;
    public static final int TANK_OUTPUT_X = 140;
    public static final int TANK_OUTPUT_Y = 21;

    public static final int TANK_SMALL_W = 18;
    public static final int TANK_SMALL_H = 34;

    public static final int TANK_MEDIUM_W = 18;
    public static final int TANK_MEDIUM_H = 42;

    public ChemReactorScreen(ChemReactorContainer container,
                             Inventory inventory,
                             Component title) {

        super(container, inventory, title);

        this.tile = container.tile;
        // name is passed to the ThermalGuiHelper side-config builders in m_7856_; info is
        // generated from the given translation key.
        this.name = "chemical_reactor";
        this.info = GuiHelper.generatePanelInfo(
                "info.thermal_addon_chemreactor.chemical_reactor");
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        addPanel(new SecurityPanel(this,
                tile,
                SecurityHelper.getID(player)));

        addPanel(new AugmentPanel(this,
                this.f_97732_::getNumAugmentSlots,
                f_97732_.getAugmentSlots()));

        addPanel(new RSControlPanel(this, tile));

        // The tile fills both middle arguments, and tile::getFacing is passed as a method
        // reference rather than a fixed value. Of the six side views, the face uses
        // createMachineConfigFace and the rest use Thermal's defaults.
        addPanel(new ConfigPanel(
                this,
                tile,
                tile,
                tile::getFacing
        ).addConditionals(
                ThermalGuiHelper.createDefaultMachineConfigTop(this, name, tile),
                ThermalGuiHelper.createDefaultMachineConfigLeft(this, name, tile),
                createMachineConfigFace(),
                ThermalGuiHelper.createDefaultMachineConfigRight(this, name, tile),
                ThermalGuiHelper.createDefaultMachineConfigBottom(this, name, tile),
                ThermalGuiHelper.createDefaultMachineConfigBack(this, name, tile)
        ));

        // Energy Bar
        if (tile.getEnergyStorage() != null &&
                tile.getEnergyStorage().getMaxEnergyStored() > 0) {
            // Runs only when the entity has energy storage with a capacity above zero; otherwise
            // neither the energy panel nor the energy gauge is added.
            addPanel(ThermalGuiHelper.createDefaultEnergyUserPanel(this, tile));
            addElement(GuiHelper.setClearable(
                    GuiHelper.createDefaultEnergyStorage(
                            this,
                            ENERGY_BAR_X,
                            ENERGY_BAR_Y,
                            tile.getEnergyStorage()),
                    tile,
                    0));
        }

        // === Input Tank 0 ===
        addElement(GuiHelper.setClearable(
                GuiHelper.createSmallInputFluidStorage(
                        this,
                        TANK_INPUT_0_X,
                        TANK_Y,
                        tile.getTank(0),
                        tile
                ),
                tile,
                0
        ));

// === Input Tank 1 ===
        addElement(GuiHelper.setClearable(
                GuiHelper.createSmallInputFluidStorage(
                        this,
                        TANK_INPUT_1_X,
                        TANK_Y,
                        tile.getTank(1),
                        tile
                ),
                tile,
                1
        ));

// === Output Tank (Medium) ===
        addElement(GuiHelper.setClearable(
                GuiHelper.createMediumOutputFluidStorage(
                        this,
                        TANK_OUTPUT_X,
                        TANK_OUTPUT_Y,
                        tile.getTank(2),
                        tile
                ),
                tile,
                2
        ));
    }

    /**
     * Builds the face view for the config panel from three layers. The first is the render fluid
     * tinted with its colour, shown only while that fluid is non-empty. The other two are the idle
     * and active reactor textures, picked by isActive. Each reactor texture falls back to
     * Thermal's plain machine side when RenderHelper.textureExists reports it missing.
     */
    private ElementConditionalLayered createMachineConfigFace() {

        String sideTex = "thermal_addon_chemreactor:block/chemical_reactor";
        String sideTexActive = "thermal_addon_chemreactor:block/chemical_reactor_active";

        return (ElementConditionalLayered) new ElementConditionalLayered(this)
                .addSprite(() -> RenderHelper.getFluidTexture(tile.getRenderFluid()),
                        () -> FluidHelper.color(tile.getRenderFluid()),
                        () -> !tile.getRenderFluid().isEmpty())
                .addSprite(RenderHelper.textureExists(sideTex) ? sideTex :
                        "thermal:block/machines/machine_side", () -> !tile.isActive)
                .addSprite(RenderHelper.textureExists(sideTexActive) ? sideTexActive :
                        "thermal:block/machines/machine_side", () -> tile.isActive)
                .setSize(16, 16);
    }

    @Override
    protected void m_7286_(PoseStack poseStack,
                           float partialTick,
                           int mouseX,
                           int mouseY) {

        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_157456_(0, TEXTURE_BACKGROUND);

        // Screen position of the GUI origin; the background, frames, arrow and panel translation
        // all use it.
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Draws the background at the origin from texture coordinates 0,0, using the f_97726_ and
        // f_97727_ sizes.
        m_93228_(poseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Slot frames and progress arrow
        RenderSystem.m_157456_(0, TEXTURE_WIDGETS);

        // The frames are drawn after TEXTURE_WIDGETS goes through m_157456_; the background used
        // TEXTURE_BACKGROUND through the same call.
        blitSlotFrame(poseStack, SLOT_INPUT_0_X, SLOT_INPUT_0_Y);
        blitSlotFrame(poseStack, SLOT_INPUT_1_X, SLOT_INPUT_1_Y);
        blitSlotFrame(poseStack, SLOT_OUTPUT_0_X, SLOT_OUTPUT_0_Y);
        blitSlotFrame(poseStack, SLOT_OUTPUT_1_X, SLOT_OUTPUT_1_Y);
        renderProgress(poseStack);

        // Panels and elements
        poseStack.m_85836_();
        // Translating by the origin lets panels and elements draw at coordinates relative to the
        // GUI origin. The m_85836_ and m_85849_ calls bracket this translation.
        poseStack.m_85837_(x, y, 0.0D);
        drawPanels(poseStack, false);
        drawElements(poseStack, false);
        poseStack.m_85849_();
    }

    /**
     * Draws one 18-pixel slot sprite from the widget texture at a position relative to the GUI
     * origin, adding the screen origin first.
     */
    private void blitSlotFrame(PoseStack poseStack, int x, int y) {
        m_93228_(poseStack,
                this.f_97735_ + x,
                this.f_97736_ + y,
                SPRITE_SLOT_U,
                SPRITE_SLOT_V,
                SPRITE_SLOT_SIZE,
                SPRITE_SLOT_SIZE);
    }

    /**
     * Draws the whole unlit arrow, then draws the lit arrow over it, cut to the scaled progress
     * width.
     */
    private void renderProgress(PoseStack poseStack) {

        // Passes TEXTURE_WIDGETS again, so this method does not rely on what was drawn before it.
        RenderSystem.m_157456_(0, TEXTURE_WIDGETS);

        int x = this.f_97735_ + PROGRESS_X;
        int y = this.f_97736_ + PROGRESS_Y;

        // OFF Arrow
        m_93228_(poseStack,
                x,
                y,
                SPRITE_PROGRESS_U_OFF,
                SPRITE_PROGRESS_V,
                SPRITE_PROGRESS_W,
                SPRITE_PROGRESS_H);

        // Progress is requested on a scale of SPRITE_PROGRESS_W (16). A result of 8 draws the left
        // 8 of the lit arrow's 16 pixels, and 0 skips the lit draw entirely.
        int progress = this.f_97732_.tile.getScaledProgress(SPRITE_PROGRESS_W);

        if (progress > 0) {
            m_93228_(poseStack,
                    x,
                    y,
                    SPRITE_PROGRESS_U_ON,
                    SPRITE_PROGRESS_V,
                    progress,
                    SPRITE_PROGRESS_H);
        }
    }
}
