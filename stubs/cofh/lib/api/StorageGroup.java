// Stand-in: CoFH Lib 10.
package cofh.lib.api;

public enum StorageGroup {
    INPUT, OUTPUT, INTERNAL
}
