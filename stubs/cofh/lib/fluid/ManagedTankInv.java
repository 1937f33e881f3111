// Stand-in: CoFH Lib 10.
package cofh.lib.fluid;

import cofh.lib.api.StorageGroup;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ManagedTankInv {

    protected final List<FluidStorageCoFH> tanks = new ArrayList<>();
    protected final Map<StorageGroup, List<FluidStorageCoFH>> groups = new EnumMap<>(StorageGroup.class);

    public void addTank(FluidStorageCoFH tank, StorageGroup group) {
        tanks.add(tank);
        groups.computeIfAbsent(group, g -> new ArrayList<>()).add(tank);
    }

    public FluidStorageCoFH getTank(int index) { return tanks.get(index); }

    public List<FluidStorageCoFH> getTanks(StorageGroup group) { return groups.getOrDefault(group, List.of()); }
}
