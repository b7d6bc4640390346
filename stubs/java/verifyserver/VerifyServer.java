// Stand-in for the verification server and its object storage, on loopback.
// POST /init with {"zimId"} answers the session file <sessions>/<zimId>.json, which holds "content"
// (the protocol content, whose ossConfig gets this server's storage as endpoint), "extParams", an
// optional "extConfig" and an optional "ocr" ({"name", "num"}), as {"status": "SUCCESS",
// "protocol", "extParams", "extConfig"}; an unknown session gets {"status": "SESSION_NOT_FOUND"}.
// POST /ocr with {"zimId", "side", "dataContext"} answers the session's "ocr", or "OCR_FAILED".
// PUT /oss/<bucket>/<object> writes the body to <storage>/<bucket>/<object> when <sessions>/storage.json
// ({"bucket", "accessKeyIds"}) names the bucket and the "Authorization: OSS <accessKeyId>" key; else
// 403 InvalidAccessKeyId or 404 NoSuchBucket, and nothing is written.
// Start: java verifyserver.VerifyServer PORT SESSIONS_DIR [STORAGE_DIR, default target/storage]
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

/**
 * Serves verification and upload requests, re-reading the session files from disk on every
 * request, so edited sessions take effect without a restart. Because /init points ossConfig's
 * endpoint at this server's own port, uploads made with that config come back to the /oss handler.
 */
public final class VerifyServer {
    private VerifyServer() {
    }

    public static void main(String[] args) throws IOException {
        String storage = args.length > 2 ? args[2] : "target/storage";
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]), new File(storage));
        System.out.println("verification server on http://localhost:" + server.getAddress().getPort() + ", sessions in " + args[1] + ", uploads in " + storage);
    }

    /** Port 0 takes a free port. */
    public static HttpServer start(int port, File sessions, File storage) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/init", exchange -> answer(exchange, init(request(exchange), sessions, exchange.getLocalAddress().getPort())));
        server.createContext("/ocr", exchange -> answer(exchange, ocr(request(exchange), sessions)));
        server.createContext("/oss/", exchange -> store(exchange, sessions, storage));
        server.start();
        return server;
    }

    private static JSONObject request(HttpExchange exchange) throws IOException {
        return JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JSONObject read(File file) throws IOException {
        return file.isFile() ? JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
    }

    private static JSONObject init(JSONObject request, File sessions, int port) throws IOException {
        JSONObject answer = new JSONObject();
        JSONObject session = read(new File(sessions, request.getString("zimId") + ".json"));
        if (session == null) {
            answer.put("status", "SESSION_NOT_FOUND");
            answer.put("message", "no session " + request.getString("zimId"));
            return answer;
        }
        JSONObject protocol = new JSONObject();
        if (session.containsKey("content")) {
            JSONObject oss = session.getJSONObject("content").getJSONObject("ossConfig");
            if (oss != null) {
                oss.put("endpoint", "http://localhost:" + port + "/oss");
            }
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

    private static JSONObject ocr(JSONObject request, File sessions) throws IOException {
        JSONObject session = read(new File(sessions, request.getString("zimId") + ".json"));
        JSONObject answer = new JSONObject();
        if (session == null || session.getJSONObject("ocr") == null || request.getString("dataContext").isEmpty()) {
            answer.put("status", session == null ? "SESSION_NOT_FOUND" : "OCR_FAILED");
            return answer;
        }
        answer.putAll(session.getJSONObject("ocr"));
        answer.put("status", "SUCCESS");
        answer.put("side", request.getString("side"));
        return answer;
    }

    private static void store(HttpExchange exchange, File sessions, File folder) throws IOException {
        JSONObject storage = read(new File(sessions, "storage.json"));
        String[] path = exchange.getRequestURI().getPath().split("/", 4);
        // Real OSS checks the signature carried in the Authorization header and refuses a bad one;
        // here the whole text after "OSS " must equal a listed id, and no signature is checked.
        String key = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^OSS ", "");
        byte[] object = exchange.getRequestBody().readAllBytes();
        int status = 200;
        String error = "";
        if (storage == null || !storage.getJSONArray("accessKeyIds").contains(key)) {
            status = 403;
            error = "InvalidAccessKeyId";
        } else if (path.length < 4 || !path[2].equals(storage.getString("bucket"))) {
            status = 404;
            error = "NoSuchBucket";
        } else {
            File file = new File(folder, path[2] + "/" + path[3]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), object);
        }
        byte[] body = error.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
