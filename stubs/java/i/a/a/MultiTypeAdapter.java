// Stand-in for me.drakeet.multitype.MultiTypeAdapter under the obfuscated package i.a.a (real member names).
package i.a.a;

public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {
}
