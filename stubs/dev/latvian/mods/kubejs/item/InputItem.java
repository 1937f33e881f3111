// Stand-in: KubeJS 6.1.
package dev.latvian.mods.kubejs.item;

public class InputItem {
}
