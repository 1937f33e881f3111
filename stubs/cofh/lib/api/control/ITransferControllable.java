// Stand-in: CoFH Lib 10.
package cofh.lib.api.control;

public interface ITransferControllable {
}
