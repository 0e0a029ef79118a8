package ru.renlenex.businesscard.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's sign-in service (the oauth v2 and registration v2 endpoints under /api/), which can't be
 * had here. It serves HTTP on this machine's loopback at a free port; host() is what Config's host and the OAuth
 * provider's baseUrl take. It answers from the processes it holds and checks what it issued:
 * the access tokens (signIn(), or a finished registration), the oauth processes and the registration processes
 * with their step. A request out of step, or for a process it does not hold, is refused as the rule InvalidStep;
 * a phone or e-mail of a finished registration is refused as PhoneNumberLimitReached or EmailAlreadyTaken.
 * After a test's own call busy(n), the next request is answered 429 with retryAfter n.
 */
public final class SignInServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> oauthProcesses = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> processes = new ConcurrentHashMap<>();
    private final Set<String> phones = ConcurrentHashMap.newKeySet();
    private final Set<String> emails = ConcurrentHashMap.newKeySet();
    private volatile int busy;

    private SignInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/oauth/v2/", this::oauth);
        server.createContext("/api/registration/v2/", this::registration);
        server.start();
    }

    public static SignInServer start() throws IOException {
        return new SignInServer();
    }

    /** The host to point the SDK at, e.g. http://127.0.0.1:40123 */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Issues an access token, as the user's sign-in would. */
    public String signIn() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    /** The next request is answered 429 with this retryAfter. */
    public void busy(int retryAfter) {
        busy = retryAfter;
    }

    public void stop() {
        server.stop(0);
    }

    private void oauth(HttpExchange exchange) throws IOException {
        if (answeredBusy(exchange)) return;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
            error(exchange, 401, Map.of("type", "AuthenticationToken"));
            return;
        }
        JsonObject body = body(exchange);
        if (exchange.getRequestURI().getPath().endsWith("/process")) {
            if (!body.has("clientId") || body.get("clientId").getAsString().isEmpty()) {
                error(exchange, 400, Map.of("type", "ArgumentsSyntax"));
                return;
            }
            String processId = UUID.randomUUID().toString();
            oauthProcesses.put(processId, body.get("clientId").getAsString());
            answer(exchange, 200, Map.of("processId", processId));
        } else if (body.has("processId") && oauthProcesses.remove(body.get("processId").getAsString()) != null) {
            answer(exchange, 200, Map.of("status", "Success", "code", UUID.randomUUID().toString(),
                    "validUntil", LocalDateTime.now().plusMinutes(10).withNano(0).toString()));
        } else {
            invalidStep(exchange);
        }
    }

    private void registration(HttpExchange exchange) throws IOException {
        if (answeredBusy(exchange)) return;
        String[] path = exchange.getRequestURI().getPath().substring("/api/registration/v2/".length()).split("/");
        JsonObject body = body(exchange);
        if (path[0].equals("init")) {
            boolean oauth = "LoginOauth".equals(string(body, "type"));
            if (oauth && !oauthProcesses.containsKey(string(body, "loginOauthProcessId"))) {
                invalidStep(exchange);
                return;
            }
            Map<String, Object> process = process(UUID.randomUUID().toString(), "SetPhone");
            process.put("countryCallingCodes", List.of(Map.of("code", "7", "title", "Россия"), Map.of("code", "375", "title", "Беларусь")));
            answer(exchange, 200, Map.of("process", process, "tmxSessionId", UUID.randomUUID().toString()));
            return;
        }
        Map<String, Object> process = processes.get(path[0]);
        String step = path.length < 3 ? "" : path[1] + "/" + path[2];
        String held = process == null ? "" : (String) process.get("step");
        if (!(step.equals("phone/set") && held.equals("SetPhone") || step.equals("phone/confirm") && held.equals("ConfirmPhone")
                || step.equals("email/set") && held.equals("SetEmail") || step.equals("email/confirm") && held.equals("ConfirmEmail")
                || step.equals("password/set") && held.equals("SetPassword"))) {
            invalidStep(exchange);
            return;
        }
        Map<String, Object> next;
        switch (step) {
            case "phone/set":
                if (phones.contains(string(body, "phone"))) {
                    error(exchange, 400, Map.of("type", "RuleViolation", "rule", "PhoneNumberLimitReached"));
                    return;
                }
                next = process(path[0], "ConfirmPhone");
                next.put("phone", string(body, "phone"));
                break;
            case "phone/confirm":
                next = process(path[0], "SetEmail");
                next.put("phone", process.get("phone"));
                break;
            case "email/set":
                if (emails.contains(string(body, "email"))) {
                    error(exchange, 400, Map.of("type", "RuleViolation", "rule", "EmailAlreadyTaken"));
                    return;
                }
                next = process(path[0], "ConfirmEmail");
                next.put("phone", process.get("phone"));
                next.put("email", string(body, "email"));
                break;
            case "email/confirm":
                next = process(path[0], "SetPassword");
                next.put("phone", process.get("phone"));
                next.put("email", process.get("email"));
                break;
            default:
                phones.add((String) process.get("phone"));
                emails.add((String) process.get("email"));
                next = process(path[0], "Success");
                next.put("accessToken", signIn());
        }
        answer(exchange, 200, Map.of("process", next));
    }

    /** A registration process at a step, held until the next step replaces it. */
    private Map<String, Object> process(String id, String step) {
        Map<String, Object> process = new LinkedHashMap<>();
        process.put("id", id);
        process.put("addToBackStack", false);
        process.put("step", step);
        processes.put(id, process);
        return process;
    }

    private boolean answeredBusy(HttpExchange exchange) throws IOException {
        int retryAfter = busy;
        if (retryAfter == 0) return false;
        busy = 0;
        error(exchange, 429, Map.of("retryAfter", retryAfter));
        return true;
    }

    private static void invalidStep(HttpExchange exchange) throws IOException {
        error(exchange, 400, Map.of("type", "RuleViolation", "rule", "InvalidStep"));
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonObject body = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) ? body.get(name).getAsString() : "";
    }

    private static void error(HttpExchange exchange, int code, Map<String, Object> error) throws IOException {
        answer(exchange, code, Map.of("error", error));
    }

    private static void answer(HttpExchange exchange, int code, Map<String, Object> json) throws IOException {
        byte[] body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
