// Stand-in for com.google.gson.Gson under the obfuscated name b.h.b.f (the same class as b.h.b.f_2).
package b.h.b;

public class f extends f_2 {
}
