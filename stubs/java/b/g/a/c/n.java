// Stand-in for com.fasterxml.jackson.databind.JsonNode under the obfuscated name b.g.a.c.n: holds a served JsonNode
// (a(name) = get, b(name) = has, c(name) = path, a() = asInt, b() = asText).
package b.g.a.c;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;

public class n implements Iterable<n> {
    private final JsonNode node;

    private n(JsonNode node) {
        this.node = node;
    }

    static n wrap(JsonNode node) {
        return node == null ? null : new n(node);
    }

    public n a(String fieldName) {
        return wrap(node.get(fieldName));
    }

    public boolean b(String fieldName) {
        return node.has(fieldName);
    }

    public n c(String fieldName) {
        return wrap(node.path(fieldName));
    }

    public int a() {
        return node.asInt();
    }

    public String b() {
        return node.asText();
    }

    @Override
    public Iterator<n> iterator() {
        final Iterator<JsonNode> it = node.iterator();
        return new Iterator<n>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public n next() {
                return wrap(it.next());
            }
        };
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
