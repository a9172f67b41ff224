// Stand-in for com.fasterxml.jackson.core.JsonProcessingException under the obfuscated name b.g.a.b.m_2: the served
// exception, as thrown by the ObjectMapper stand-in b.g.a.c.t.
package b.g.a.b;

import com.fasterxml.jackson.core.JsonProcessingException;

public class m_2 extends JsonProcessingException {
    public m_2(JsonProcessingException cause) {
        super(cause.getOriginalMessage(), cause.getLocation(), cause);
    }
}
