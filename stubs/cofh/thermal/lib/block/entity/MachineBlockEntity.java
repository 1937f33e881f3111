// Stand-in: Thermal 10.
package cofh.thermal.lib.block.entity;

import cofh.core.util.control.IReconfigurableTile;
import cofh.core.util.filter.IFilter;
import cofh.core.util.helpers.FluidHelper;
import cofh.core.util.helpers.ItemHelper;
import cofh.lib.api.StorageGroup;
import cofh.lib.api.control.IRedstoneControllable;
import cofh.lib.api.control.ISecurable;
import cofh.lib.api.control.ITransferControllable;
import cofh.lib.energy.EnergyStorageCoFH;
import cofh.lib.fluid.FluidStorageCoFH;
import cofh.lib.fluid.ManagedTankInv;
import cofh.lib.inventory.ItemStorageCoFH;
import cofh.lib.inventory.ManagedItemInv;
import cofh.thermal.lib.util.recipes.IMachineInventory;
import cofh.thermal.lib.util.recipes.internal.IMachineRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;

public abstract class MachineBlockEntity extends BlockEntity
        implements IMachineInventory, ISecurable, IRedstoneControllable, IReconfigurableTile, ITransferControllable {

    private static final Random RANDOM = new Random();

    public boolean isActive;
    protected ManagedItemInv inventory = new ManagedItemInv();
    protected ManagedTankInv tankInv = new ManagedTankInv();
    protected IFilter filter = new IFilter() {
    };
    protected ItemStorageCoFH chargeSlot = new ItemStorageCoFH(item -> false); // no item here holds energy
    protected EnergyStorageCoFH energyStorage = new EnergyStorageCoFH(20000);
    protected IMachineRecipe curRecipe;
    protected List<Integer> itemInputCounts = new ArrayList<>();
    protected List<Integer> fluidInputCounts = new ArrayList<>();
    protected boolean secondaryNullFeature;
    protected int process;
    protected int processMax;
    protected int augSize;

    public MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    protected void addAugmentSlots(int numAugments) {
        for (int i = 0; i < numAugments; ++i) {
            inventory.addSlot(new ItemStorageCoFH(item -> false), StorageGroup.INTERNAL); // no augment items here
        }
        augSize += numAugments;
    }

    protected void initHandlers() {
    }

    protected abstract int getBaseProcessTick();

    protected abstract boolean cacheRecipe();

    protected abstract boolean validateOutputs();

    protected abstract void resolveInputs();

    public abstract AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player player);

    /** Spends up to getBaseProcessTick() energy a tick; once the process is spent, makes the outputs, uses up the inputs, starts anew. */
    @Override
    public void tick() {
        // Nothing here reads redstone control: a machine starts whenever it has energy and valid
        // inputs and outputs, whereas Thermal's machines also need their redstone control to allow
        // it.
        if (isActive) {
            int spent = Math.min(Math.min(process, getBaseProcessTick()), energyStorage.getEnergyStored());
            energyStorage.modify(-spent);
            process -= spent;
            if (process > 0) { return; }
            if (validateInputs()) {
                resolveOutputs();
                resolveInputs();
            }
            isActive = false;
        }
        if (energyStorage.getEnergyStored() > 0 && validateInputs() && validateOutputs()) {
            process = processMax = curRecipe.getEnergy(this);
            isActive = true;
        }
    }

    protected boolean validateInputs() {
        if (!cacheRecipe()) { return false; }
        for (int i = 0; i < itemInputCounts.size() && i < inputSlots().size(); ++i) {
            if (inputSlots().get(i).getItemStack().m_41613_() < itemInputCounts.get(i)) { return false; }
        }
        for (int i = 0; i < fluidInputCounts.size() && i < inputTanks().size(); ++i) {
            if (inputTanks().get(i).getFluidStack().getAmount() < fluidInputCounts.get(i)) { return false; }
        }
        return true;
    }

    protected void resolveOutputs() {
        List<ItemStack> items = curRecipe.getOutputItems(this);
        List<Float> chances = curRecipe.getOutputItemChances(this);
        for (int i = 0; i < items.size(); ++i) {
            ItemStack out = items.get(i);
            // A chance of 1 or more yields exactly one stack here, while Thermal's machines turn
            // the whole part of a larger chance into extra outputs.
            if (chances.get(i) < 1.0F && RANDOM.nextFloat() >= chances.get(i)) { continue; }
            ItemStorageCoFH target = null;
            for (ItemStorageCoFH slot : outputSlots()) {
                if (ItemHelper.itemsEqualWithTags(slot.getItemStack(), out)) {
                    target = slot;
                    break;
                }
                if (target == null && slot.isEmpty()) { target = slot; }
            }
            if (target != null) {
                target.setItemStack(new ItemStack(out.getItem(), Math.min(out.m_41741_(), target.getItemStack().m_41613_() + out.m_41613_())));
            }
        }
        for (FluidStack out : curRecipe.getOutputFluids(this)) {
            for (FluidStorageCoFH tank : outputTanks()) {
                if (tank.isEmpty()) {
                    tank.setFluidStack(out.copy());
                    break;
                }
                if (FluidHelper.fluidsEqual(tank.getFluidStack(), out)) {
                    tank.modify(out.getAmount());
                    break;
                }
            }
        }
    }

    @Override
    public List<? extends ItemStorageCoFH> inputSlots() { return inventory.getSlots(StorageGroup.INPUT); }

    @Override
    public List<? extends FluidStorageCoFH> inputTanks() { return tankInv.getTanks(StorageGroup.INPUT); }

    public List<? extends ItemStorageCoFH> outputSlots() { return inventory.getSlots(StorageGroup.OUTPUT); }

    public List<? extends FluidStorageCoFH> outputTanks() { return tankInv.getTanks(StorageGroup.OUTPUT); }

    public ManagedItemInv getItemInv() { return inventory; }

    public int augSize() { return augSize; }

    public EnergyStorageCoFH getEnergyStorage() { return energyStorage; }

    public FluidStorageCoFH getTank(int index) { return tankInv.getTank(index); }

    public FluidStack getRenderFluid() { return inputTanks().isEmpty() ? FluidStack.EMPTY : inputTanks().get(0).getFluidStack(); }

    public int getScaledProgress(int scale) { return isActive && processMax > 0 ? scale * (processMax - process) / processMax : 0; }
}
