// Stand-in for com.google.gson.stream.JsonToken under the obfuscated name b.f.b.z.b_2 (same constants).
package b.f.b.z;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
