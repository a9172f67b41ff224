// Stand-in for io.reactivex.functions.Action under the obfuscated name b.a.d.a_2: the served interface under this name.
package b.a.d;

public interface a_2 extends io.reactivex.functions.Action {
}
