// Stand-in for com.google.gson.stream.JsonReader under the obfuscated name b.h.b.z.a: hands on to a served JsonReader.
package b.h.b.z;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class a {
    private final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    /** JsonReader.peek */
    public b_2 A() throws IOException {
        return b_2.valueOf(reader.peek().name());
    }

    /** JsonReader.nextBoolean */
    public boolean p() throws IOException {
        return reader.nextBoolean();
    }

    /** JsonReader.nextInt */
    public int t() throws IOException {
        return reader.nextInt();
    }

    /** JsonReader.nextNull */
    public void x() throws IOException {
        reader.nextNull();
    }

    /** JsonReader.nextString */
    public String y() throws IOException {
        return reader.nextString();
    }
}
