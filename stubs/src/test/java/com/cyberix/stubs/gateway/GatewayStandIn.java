package com.cyberix.stubs.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the gateway server (an outside service this machine cannot reach), for tests and the
 * run harness. HTTPS on 127.0.0.1 (an ephemeral port), serving {base}generateSessionKey, {base}request
 * and {base}doc-upload with the envelope and cipher of the app's ResponseCipher: AES/ECB/PKCS5 under
 * MD5(session key text), Base64; the session key text arrives RSA/PKCS1-wrapped with this server's
 * own RSA key pair (made at start; the app is given its public half through -Dgateway.rsaKey).
 * Its TLS certificate is the one in src/test/resources/gateway-standin.p12 (password "standin",
 * CN/SAN 127.0.0.1), whose certificate is shipped as the app's assets fitdev.cer and
 * app_certificate.cer. {@link #startForApp()} starts it and sets -Dgateway.baseUrl / -Dgateway.rsaKey.
 * GET {base}sse serves the result streams the app is sent to ({@link #streamUrl}).
 *
 * HOW TO ADD ACTIONS: create a class in this package whose name ends in "Actions" (e.g.
 * LoginActions), with a public no-argument constructor, implementing {@link ActionSet}; in
 * register(actions) put one {@link Action} per actionName (the payload's "actionName", or the
 * request's method when the payload has none, e.g. "AppUpdate"). The server finds every such class
 * at start. An action gets the {@link Call} (the session, the decrypted payload, for doc-upload
 * the form fields and files) and returns the reply body, the app's StandardResponse, built with
 * {@link #ok} or {@link #fail}. Answers are computed from the request; what later calls need is
 * kept in {@link Call#session}.data (per session) or {@link #store} (across sessions, e.g. leads).
 * See CoreActions for examples.
 */
public final class GatewayStandIn {

    public static final String BASE_PATH = "/common_gateway/api/common/gateway/";

    /** One action: computes the reply body for a call. */
    public interface Action {
        JsonObject handle(Call call) throws Exception;
    }

    /** A set of actions, found by class name (*Actions) in this package. */
    public interface ActionSet {
        void register(Map<String, Action> actions);
    }

    /** The keys agreed with one app session, and what actions keep for it. */
    public static final class Session {
        public final String id = UUID.randomUUID().toString();
        public final String cookie = "JSESSIONID=" + UUID.randomUUID().toString().replace("-", "");
        public final String aesKey;
        public final String sessionKey = UUID.randomUUID().toString();
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        Session(String aesKey) {
            this.aesKey = aesKey;
        }
    }

    /** One decrypted request. For doc-upload, payload holds the text form fields. */
    public static final class Call {
        public final GatewayStandIn server;
        public final Session session;
        public final String actionName;
        public final String method;
        public final JsonObject payload;
        public final List<byte[]> files;

        Call(GatewayStandIn server, Session session, String actionName, String method, JsonObject payload, List<byte[]> files) {
            this.server = server;
            this.session = session;
            this.actionName = actionName;
            this.method = method;
            this.payload = payload;
            this.files = files;
        }
    }

    /** Data kept across sessions (e.g. leads the app created), for actions. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    /** Whether the result streams send their results; a test turns it off to have them come by push alone. */
    public volatile boolean streaming = true;

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Action> actions = new HashMap<>();
    private final KeyPair rsaKeys;
    private final HttpsServer server;
    private final Gson gson = new Gson();

    private GatewayStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        rsaKeys = generator.generateKeyPair();
        loadActionSets();

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "gateway-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext(BASE_PATH + "generateSessionKey", exchange -> respond(exchange, this::generateSessionKey));
        server.createContext(BASE_PATH + "request", exchange -> respond(exchange, this::request));
        server.createContext(BASE_PATH + "doc-upload", exchange -> respond(exchange, this::docUpload));
        server.createContext(BASE_PATH + "sse", this::stream);
        server.start();
    }

    public static GatewayStandIn start() throws Exception {
        return new GatewayStandIn();
    }

    /** Starts a stand-in and points the app at it (its base URL and RSA key). */
    public static GatewayStandIn startForApp() throws Exception {
        GatewayStandIn standIn = start();
        System.setProperty("gateway.baseUrl", standIn.baseUrl());
        System.setProperty("gateway.rsaKey", standIn.publicKey());
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The result stream the app is given as sseRequestUrl for a request of requestType. */
    public String streamUrl(String requestType) {
        return baseUrl() + "sse?requestType=" + requestType;
    }

    /** Keeps a result (an SSEResponse encrypted with the session's key) for the stream of its request. */
    public void keepForStream(String requestType, String requestToken, String encryptedResult) {
        store.put("sse/" + requestType + "/" + requestToken, encryptedResult);
    }

    /** The RSA public key, Base64 X.509, as the app takes it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsaKeys.getPublic().getEncoded());
    }

    /** Decrypts with the RSA private key what the app encrypted with {@link #publicKey()}. */
    public String decryptRsa(String value) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsaKeys.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String plain, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String cipherText, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }

    /** A StandardResponse body with statusCode 200. */
    public static JsonObject ok(String description, JsonObject data) {
        return body(200, description, data);
    }

    public static JsonObject fail(int statusCode, String description) {
        return body(statusCode, description, null);
    }

    private static JsonObject body(int statusCode, String description, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", statusCode);
        body.addProperty("statusCode", statusCode);
        body.addProperty("description", description);
        if (data != null) {
            body.add("data", data);
        }
        body.addProperty("date", System.currentTimeMillis());
        return body;
    }

    /** Ends a session: its later requests are answered with statusCode 401 (session ended). */
    public void endSession(Session session) {
        sessions.remove(session.id);
    }

    // ---- endpoints ----

    private JsonObject generateSessionKey(HttpExchange exchange, byte[] requestBody) throws Exception {
        JsonObject request = JsonParser.parseString(new String(requestBody, StandardCharsets.UTF_8)).getAsJsonObject();
        Session session = new Session(decryptRsa(request.get("secretKey").getAsString()));
        sessions.put(session.id, session);
        JsonObject reply = envelope(200, null, encrypt(session.sessionKey, session.aesKey));
        reply.addProperty("requestId", session.id);
        return reply;
    }

    private JsonObject request(HttpExchange exchange, byte[] requestBody) throws Exception {
        JsonObject request = JsonParser.parseString(new String(requestBody, StandardCharsets.UTF_8)).getAsJsonObject();
        Session session = sessions.get(string(request, "key_id"));
        JsonObject body;
        String aesKey;
        if (session == null || !holdsSessionKey(session, string(request, "sessionId"))) {
            // Unknown or ended session, or not its keys: answered in-band under the key the
            // request carries.
            aesKey = decryptRsa(string(request, "secretKey"));
            body = fail(401, "Your session has expired. Please login again.");
        } else {
            aesKey = session.aesKey;
            JsonObject payload = JsonParser.parseString(decrypt(string(request, "data"), aesKey)).getAsJsonObject();
            String method = string(request, "method");
            String actionName = payload.has("actionName") ? payload.get("actionName").getAsString() : method;
            body = dispatch(new Call(this, session, actionName, method, payload, new ArrayList<>()));
        }
        return envelope(200, null, encrypt(gatewayResponse(body, session), aesKey));
    }

    private static boolean holdsSessionKey(Session session, String encryptedSessionKey) {
        try {
            return session.sessionKey.equals(decrypt(encryptedSessionKey, session.aesKey));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private JsonObject docUpload(HttpExchange exchange, byte[] requestBody) throws Exception {
        Session session = null;
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        for (Session candidate : sessions.values()) {
            if (candidate.cookie.equals(cookie)) {
                session = candidate;
            }
        }
        if (session == null) {
            return envelope(401, "Unauthorized - The request requires user authentication.", null);
        }
        JsonObject fields = new JsonObject();
        List<byte[]> files = new ArrayList<>();
        readMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), requestBody, fields, files);
        String actionName = string(fields, "actionName");
        JsonObject body = dispatch(new Call(this, session, actionName, "doc-upload", fields, files));
        return envelope(200, null, encrypt(body.toString(), session.aesKey));
    }

    private JsonObject dispatch(Call call) throws Exception {
        Action action = actions.get(call.actionName);
        if (action == null) {
            return fail(404, "No such action: " + call.actionName);
        }
        JsonObject body = action.handle(call);
        if (!body.has("requestPath")) {
            body.addProperty("requestPath", call.actionName);
        }
        return body;
    }

    // ---- envelope ----

    private JsonObject envelope(int statusCode, String errorDescription, String data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", data);
        envelope.addProperty("timestamp", System.currentTimeMillis());
        envelope.addProperty("errorDescription", errorDescription);
        envelope.addProperty("statusCode", statusCode);
        envelope.addProperty("requestId", UUID.randomUUID().toString());
        return envelope;
    }

    /** The decrypted reply the app reads: the body as text, plus the session's cookie. */
    private String gatewayResponse(JsonObject body, Session session) {
        JsonObject response = new JsonObject();
        response.addProperty("body", body.toString());
        response.add("headers", new com.google.gson.JsonArray());
        response.addProperty("appllicationStatusCode", String.valueOf(body.get("statusCode")));
        JsonObject cookieStore = new JsonObject();
        com.google.gson.JsonArray cookies = new com.google.gson.JsonArray();
        if (session != null) {
            String[] nameValue = session.cookie.split("=", 2);
            JsonObject cookie = new JsonObject();
            cookie.addProperty("name", nameValue[0]);
            cookie.addProperty("value", nameValue[1]);
            cookie.addProperty("domain", "127.0.0.1");
            cookie.addProperty("path", "/common_gateway");
            cookie.addProperty("secure", true);
            cookie.addProperty("persistent", false);
            cookie.addProperty("version", 0);
            cookies.add(cookie);
        }
        cookieStore.add("cookies", cookies);
        response.add("cookieStore", cookieStore);
        return gson.toJson(response);
    }

    /**
     * GET {base}sse?requestType=...: a text/event-stream with the result of the request whose token
     * the app sends in its requestToken header, as one data: event.
     */
    private void stream(HttpExchange exchange) throws IOException {
        String requestType = exchange.getRequestURI().getQuery().replaceFirst("^requestType=", "");
        Object result = streaming ? store.get("sse/" + requestType + "/" + exchange.getRequestHeaders().getFirst("requestToken")) : null;
        byte[] reply = (result == null ? "" : "data: " + result + "\n\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 200 : 405, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    // ---- plumbing ----

    private interface Endpoint {
        JsonObject answer(HttpExchange exchange, byte[] requestBody) throws Exception;
    }

    private void respond(HttpExchange exchange, Endpoint endpoint) throws IOException {
        byte[] reply;
        int httpStatus = 200;
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                httpStatus = 405;
                reply = new byte[0];
            } else {
                reply = gson.toJson(endpoint.answer(exchange, in.readAllBytes())).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            reply = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(httpStatus, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static SecretKeySpec aesKey(String key) throws GeneralSecurityException {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    private static SSLContext tlsContext() throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = GatewayStandIn.class.getResourceAsStream("/gateway-standin.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        // Sets up the TLS engine's statics now: the JDK's engine cannot do so once Robolectric has
        // put Conscrypt first among the security providers.
        context.createSSLEngine();
        return context;
    }

    /** Every class of this package named *Actions registers its actions. */
    private void loadActionSets() throws IOException, URISyntaxException, ReflectiveOperationException {
        URL here = GatewayStandIn.class.getResource("");
        File[] classFiles = new File(here.toURI()).listFiles((dir, name) -> name.endsWith("Actions.class"));
        for (File classFile : classFiles) {
            String className = GatewayStandIn.class.getPackage().getName() + "." + classFile.getName().replace(".class", "");
            ActionSet set = (ActionSet) Class.forName(className).getDeclaredConstructor().newInstance();
            set.register(actions);
        }
    }

    /** Splits a multipart/form-data body: text fields into fields, file parts into files. */
    private static void readMultipart(String contentType, byte[] body, JsonObject fields, List<byte[]> files) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2); // before the CRLF ahead of the next boundary
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                fields.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
