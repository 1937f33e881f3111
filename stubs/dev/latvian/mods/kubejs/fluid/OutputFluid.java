// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.fluid;

public interface OutputFluid {
}
