package ru.renlenex.businesscard.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's licence server, subscriptions.example (status_sub.php and
 * get_payment_information.php), which can't be had here. It serves HTTPS on this machine's port 443
 * with the certificate in target/stand-in.jks; the JVM's jdk.net.hosts.file (stubs/hosts) points the
 * host name here and javax.net.ssl.trustStore trusts that certificate.
 * As a licence server's stand-in it always refuses: status_sub answers 0 days for every android_id.
 * get_payment_information answers the payment it holds for the android_id, or ERR.
 * create_payment takes the checkout's payment token for a plan, holds the payment for the android_id
 * and answers it; the payment stays unpaid ("pending") unless a test's own call setPaying(true) says otherwise.
 * After a test's answerNext(text), the next payment call is answered with that text instead (a proxy's error page).
 */
public final class SubscriptionServer {
    private final HttpsServer server;
    private final Map<String, Map<String, Object>> payments = new ConcurrentHashMap<>();
    private volatile boolean paying;
    private volatile String nextAnswer;

    private SubscriptionServer(String keyStore) throws Exception {
        KeyStore store = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            store.load(in, "stand-in".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "stand-in".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/status_sub.php", exchange -> answer(exchange, "0"));
        server.createContext("/api/get_payment_information.php", exchange -> {
            if (answeredNext(exchange)) return;
            Map<String, Object> payment = payments.get(androidId(exchange));
            answer(exchange, payment == null ? "ERR" : new Gson().toJson(Map.of("payment", payment)));
        });
        server.createContext("/api/create_payment.php", exchange -> {
            if (answeredNext(exchange)) return;
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
            String token = form.get("payment_token");
            if (token == null || token.isEmpty()) {
                answer(exchange, "ERR");
                return;
            }
            String now = LocalDateTime.now().withNano(0).toString();
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("id", UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString());
            payment.put("paid", paying);
            payment.put("price", form.get("price"));
            payment.put("createdAt", now);
            payment.put("capturedAt", paying ? now : "");
            payment.put("aid", form.get("android_id"));
            payment.put("product_id", form.get("product_id"));
            payment.put("status", paying ? "succeeded" : "pending");
            payments.put(form.get("android_id"), payment);
            answer(exchange, new Gson().toJson(Map.of("payment", payment)));
        });
        server.start();
    }

    /** Starts the stand-in with the key store that trust store javax.net.ssl.trustStore names. */
    public static SubscriptionServer start() throws Exception {
        return new SubscriptionServer(System.getProperty("javax.net.ssl.trustStore"));
    }

    /** Holds a payment (the fields of get_payment_information's `payment`) for an android_id. */
    public void addPayment(String androidId, Map<String, Object> payment) {
        payments.put(androidId, payment);
    }

    /** Whether the payments that create_payment makes from now on are paid. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    /** Answers the next create_payment or get_payment_information call with this text, with status 200. */
    public void answerNext(String text) {
        nextAnswer = text;
    }

    private boolean answeredNext(HttpExchange exchange) throws IOException {
        String text = nextAnswer;
        if (text == null) return false;
        nextAnswer = null;
        answer(exchange, text);
        return true;
    }

    public void stop() {
        server.stop(0);
    }

    private static String androidId(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("android_id=")) return pair.substring("android_id=".length());
        }
        return "";
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
