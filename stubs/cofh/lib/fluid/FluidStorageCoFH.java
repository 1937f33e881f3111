// Stand-in: CoFH Lib 10.
package cofh.lib.fluid;

import cofh.core.util.helpers.FluidHelper;
import cofh.lib.api.fluid.IFluidStackHolder;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;

public class FluidStorageCoFH implements IFluidStackHolder {

    protected final int capacity;
    protected final Predicate<FluidStack> validator;
    protected FluidStack fluid = FluidStack.EMPTY;

    public FluidStorageCoFH(int capacity, Predicate<FluidStack> validator) {
        this.capacity = capacity;
        this.validator = validator;
    }

    /** From outside: only what the validator takes. */
    public int fill(FluidStack resource) {
        // Has no FluidAction argument, so unlike CoFH's fill it can never simulate.
        if (resource.isEmpty() || !validator.test(resource) || !isEmpty() && !FluidHelper.fluidsEqual(fluid, resource)) { return 0; }
        int filled = Math.min(getSpace(), resource.getAmount());
        if (isEmpty()) {
            setFluidStack(new FluidStack(resource.getFluid(), filled));
        } else {
            modify(filled);
        }
        return filled;
    }

    public void setFluidStack(FluidStack stack) { fluid = stack; }

    @Override
    public FluidStack getFluidStack() { return fluid; }

    public int getSpace() { return capacity - fluid.getAmount(); }

    public void modify(int amount) {
        fluid.setAmount(Math.min(capacity, fluid.getAmount() + amount));
        if (fluid.isEmpty()) { fluid = FluidStack.EMPTY; }
    }
}
