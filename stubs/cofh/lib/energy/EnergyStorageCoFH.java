// Stand-in: CoFH Lib 10.
package cofh.lib.energy;

public class EnergyStorageCoFH {

    protected final int capacity;
    protected int energy;

    public EnergyStorageCoFH(int capacity) { this.capacity = capacity; }

    /**
     * No simulate flag and no receive-rate limit, unlike CoFH's storage.
     */
    public int receiveEnergy(int maxReceive) {
        int received = Math.min(capacity - energy, maxReceive);
        energy += received;
        return received;
    }

    public void modify(int amount) { energy = Math.max(0, Math.min(capacity, energy + amount)); }

    public int getEnergyStored() { return energy; }

    public int getMaxEnergyStored() { return capacity; }
}
