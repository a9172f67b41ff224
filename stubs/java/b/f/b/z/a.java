// Stand-in for com.google.gson.stream.JsonReader under the obfuscated name b.f.b.z.a: hands on to a served JsonReader.
package b.f.b.z;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class a {
    private final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    /** JsonReader.peek */
    public b_2 B() throws IOException {
        return b_2.valueOf(reader.peek().name());
    }

    /** JsonReader.nextBoolean */
    public boolean q() throws IOException {
        return reader.nextBoolean();
    }

    /** JsonReader.nextNull */
    public void y() throws IOException {
        reader.nextNull();
    }

    /** JsonReader.nextString */
    public String A() throws IOException {
        return reader.nextString();
    }

    /** JsonReader.nextInt */
    public int u() throws IOException {
        return reader.nextInt();
    }
}
