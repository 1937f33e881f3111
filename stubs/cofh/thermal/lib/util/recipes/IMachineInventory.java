// Stand-in: Thermal 10.
package cofh.thermal.lib.util.recipes;

public interface IMachineInventory extends IThermalInventory {
}
