// Stand-in: Forge 43.
package net.minecraftforge.fluids;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {

    public static final FluidStack EMPTY = new FluidStack(Fluid.EMPTY, 0);

    private final Fluid fluid;
    private int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public boolean isEmpty() { return fluid == Fluid.EMPTY || amount <= 0; }

    public Fluid getFluid() { return isEmpty() ? Fluid.EMPTY : fluid; }

    public int getAmount() { return isEmpty() ? 0 : amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * Copies only fluid and amount, as this stub has no NBT tag, while Forge's copy also carries
     * the tag.
     */
    public FluidStack copy() { return new FluidStack(fluid, amount); }

    @Override
    public String toString() { return isEmpty() ? "empty" : amount + " mB " + ForgeRegistries.FLUIDS.getKey(fluid); }
}
