// Stand-in for the verification server, on loopback. POST /init with {"zimId"} answers the session
// file <sessions>/<zimId>.json, which holds "content" (the protocol content), "extParams" and an
// optional "extConfig", as {"status": "SUCCESS", "protocol", "extParams", "extConfig"}; an unknown
// session gets {"status": "SESSION_NOT_FOUND"}.
// Start: java verifyserver.VerifyServer PORT SESSIONS_DIR
package verifyserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class VerifyServer {
    private VerifyServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("verification server on http://localhost:" + server.getAddress().getPort() + ", sessions in " + args[1]);
    }

    /** Port 0 takes a free port. */
    public static HttpServer start(int port, File sessions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/init", exchange -> answer(exchange, init(request(exchange), sessions)));
        server.start();
        return server;
    }

    private static JSONObject request(HttpExchange exchange) throws IOException {
        return JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JSONObject init(JSONObject request, File sessions) throws IOException {
        JSONObject answer = new JSONObject();
        File file = new File(sessions, request.getString("zimId") + ".json");
        if (!file.isFile()) {
            answer.put("status", "SESSION_NOT_FOUND");
            answer.put("message", "no session " + request.getString("zimId"));
            return answer;
        }
        JSONObject session = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONObject protocol = new JSONObject();
        if (session.containsKey("content")) {
            protocol.put("content", session.getJSONObject("content").toJSONString());
        }
        answer.put("status", "SUCCESS");
        answer.put("protocol", protocol.toJSONString());
        answer.put("extParams", JSON.toJSONString(session.getJSONObject("extParams")));
        if (session.containsKey("extConfig")) {
            answer.put("extConfig", session.getJSONObject("extConfig").toJSONString());
        }
        return answer;
    }

    private static void answer(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
