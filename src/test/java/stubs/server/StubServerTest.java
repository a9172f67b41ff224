package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server rules the login and session jobs rest on: phone + password checked, token required (44). */
public class StubServerTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginChecksPasswordAndTokenOpensTheAccount() throws IOException {
        JsonObject refused = call("POST", "api/auth/login", "phone=13800000001&password=wrong", null);
        assertEquals(StubServer.SHOW_MESSAGE, refused.get("errcode").getAsInt());

        JsonObject login = call("POST", "api/auth/login", "phone=13800000001&password=123456&mobile_info=%7B%7D", null);
        assertEquals(0, login.get("errcode").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        assertEquals(StubServer.SESSION_EXPIRED, call("GET", "api/userinfo/getAccount", null, null).get("errcode").getAsInt());
        assertEquals(StubServer.SESSION_EXPIRED, call("GET", "api/userinfo/getAccount", null, "unknown").get("errcode").getAsInt());
        JsonObject account = call("GET", "api/userinfo/getAccount", null, token);
        assertEquals("13800000001", account.getAsJsonObject("data").getAsJsonObject("user").get("phone").getAsString());

        HttpURLConnection unknown = (HttpURLConnection) new URL(server.baseUrl() + "api/no/such/path").openConnection();
        unknown.setRequestProperty("authorization", token);
        assertEquals(404, unknown.getResponseCode());
        assertTrue(server.requests().contains("GET api/no/such/path"));
    }

    private JsonObject call(String method, String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("authorization", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
