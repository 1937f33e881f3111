// Stand-in: CoFH Lib 10.
package cofh.lib.inventory;

import cofh.lib.api.StorageGroup;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ManagedItemInv {

    protected final List<ItemStorageCoFH> slots = new ArrayList<>();
    protected final Map<StorageGroup, List<ItemStorageCoFH>> groups = new EnumMap<>(StorageGroup.class);

    public void addSlot(ItemStorageCoFH slot, StorageGroup group) {
        slots.add(slot);
        groups.computeIfAbsent(group, g -> new ArrayList<>()).add(slot);
    }

    public ItemStorageCoFH getSlot(int index) { return slots.get(index); }

    public List<ItemStorageCoFH> getSlots(StorageGroup group) { return groups.getOrDefault(group, List.of()); }
}
