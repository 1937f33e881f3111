// Stand-in: Thermal 10.
package cofh.thermal.core.config;

public class ThermalCoreConfig {

    public static int machineAugments = 4;
}
