// Stand-in for com.fasterxml.jackson.databind.ObjectMapper under the obfuscated name b.g.a.c.t: a(String) = readTree.
package b.g.a.c;

import b.g.a.b.m_2;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class t {
    private final ObjectMapper mapper = new ObjectMapper();

    public n a(String content) throws m_2 {
        try {
            return n.wrap(mapper.readTree(content));
        } catch (JsonProcessingException e) {
            throw new m_2(e);
        }
    }
}
