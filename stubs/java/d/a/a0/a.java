// Stand-in for io.reactivex.functions.Action under the obfuscated name d.a.a0.a: the served interface under this name.
package d.a.a0;

public interface a extends io.reactivex.functions.Action {
}
