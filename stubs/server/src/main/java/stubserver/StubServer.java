// Stand-in for the app's back end: sockets, HTTP/1.1 parsing, proxy forms (absolute URI, CONNECT + TLS) and routing to Api.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP/1.1 server on 127.0.0.1 that answers the app's back-end calls. Requests may come directly
 * ({@code GET /path}), as to an HTTP proxy ({@code GET https://host/path}), or through {@code CONNECT host:443},
 * after which the same socket is wrapped in TLS (certificate in seed/server.p12, trusted by seed/trust.p12)
 * and serves requests inside the tunnel. Whatever the host, requests are routed by path.
 */
public class StubServer {
    public static final String STORE_PASSWORD = "changeit";
    private static final Pattern ABSOLUTE_URI = Pattern.compile("^[a-zA-Z]+://([^/?#]*)(.*)$");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(.+)$");
    private static final byte[] HEAD_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

    /** A parsed request: query, form, JSON and multipart text fields all land in {@link #params}; files in {@link #parts}. */
    public static class Request {
        public String method, target, path, query = "", host;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Part> parts = new ArrayList<>();
        public byte[] body = new byte[0];

        public String p(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** JSESSIONID from the Cookie header (the app sends "JSESSIONID=<id>"; a bare id is accepted too). */
        public String sessionId() {
            String c = header("cookie");
            if (c == null) return null;
            for (String kv : c.split(";")) {
                String t = kv.trim();
                if (t.startsWith("JSESSIONID=")) return t.substring(11);
                if (!t.isEmpty() && !t.contains("=")) return t;
            }
            return null;
        }
    }

    /** A file part of a multipart body. */
    public static class Part {
        public String fileName, contentType;
        public byte[] bytes;
    }

    static class Response {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final State state;
    private final Api api;
    private final ServerSocket server;
    private final SSLSocketFactory tls;
    private final Set<Socket> sockets = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private volatile boolean running = true;
    private final boolean log = Boolean.getBoolean("stubserver.log");

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        this.api = new Api(state);
        this.tls = sslContext(new File(state.seedDir, "server.p12")).getSocketFactory();
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread t = new Thread(this::acceptLoop, "stubserver-accept-" + port());
        t.setDaemon(true);
        t.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with a fresh state from the seed folder. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, new State(State.seedDir()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public State state() {
        return state;
    }

    /** Path of the PKCS12 trust store (password {@value #STORE_PASSWORD}) that trusts the server's certificate. */
    public static String trustStorePath() {
        return new File(State.seedDir(), "trust.p12").getAbsolutePath();
    }

    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : sockets) close(s);
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("stubserver.log") == null) System.setProperty("stubserver.log", "true");
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub back end listening on http://127.0.0.1:" + s.port() + " (seed " + s.state.seedDir + ", trust store " + trustStorePath() + ")");
        new CountDownLatch(1).await();
    }

    static SSLContext sslContext(File p12) {
        try (InputStream in = new FileInputStream(p12)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            // The JDK's own provider: another one put first (Conscrypt under Robolectric) can't
            // take over a socket with bytes already read (createSocket(s, in, true) above).
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + p12, e);
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                sockets.add(s);
                Thread t = new Thread(() -> serve(s), "stubserver-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) e.printStackTrace();
            }
        }
    }

    private void serve(Socket s) {
        try {
            s.setTcpNoDelay(true);
            exchange(s, new BufferedInputStream(s.getInputStream()), new BufferedOutputStream(s.getOutputStream()), false);
        } catch (IOException e) {
            // the client went away
        } finally {
            close(s);
        }
    }

    private void close(Socket s) {
        sockets.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Serves requests on one connection until it closes; a CONNECT turns it into a TLS tunnel served the same way. */
    private void exchange(Socket s, InputStream in, OutputStream out, boolean secure) throws IOException {
        while (running) {
            String line = readLine(in);
            if (line == null) return;
            if (line.isEmpty()) continue;
            String[] rl = line.split(" ");
            Request r = new Request();
            while (true) {
                String h = readLine(in);
                if (h == null || h.isEmpty()) break;
                int c = h.indexOf(':');
                if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
            }
            if (rl.length < 3) {
                write(out, new Response(400, "text/plain", "bad request line".getBytes(StandardCharsets.UTF_8)), false, false);
                return;
            }
            r.method = rl[0].toUpperCase();
            r.target = rl[1];
            if (r.method.equals("CONNECT") && !secure) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String host = r.target.contains(":") ? r.target.substring(0, r.target.lastIndexOf(':')) : r.target;
                SSLSocket ssl;
                int pending = in.available();
                if (pending > 0) { // bytes of the handshake already buffered: hand them over
                    byte[] b = new byte[pending];
                    int n = in.read(b);
                    ssl = (SSLSocket) tls.createSocket(s, new ByteArrayInputStream(b, 0, n), true);
                } else {
                    ssl = (SSLSocket) tls.createSocket(s, host, s.getPort(), true);
                    ssl.setUseClientMode(false);
                }
                sockets.add(ssl);
                try {
                    ssl.startHandshake();
                    exchange(ssl, new BufferedInputStream(ssl.getInputStream()), new BufferedOutputStream(ssl.getOutputStream()), true);
                } finally {
                    close(ssl);
                }
                return;
            }
            if ("100-continue".equalsIgnoreCase(r.header("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            r.body = readBody(in, r);
            parse(r);
            boolean keep = !"close".equalsIgnoreCase(r.header("connection")) && !"close".equalsIgnoreCase(r.header("proxy-connection"))
                    && (rl[2].equals("HTTP/1.1") || "keep-alive".equalsIgnoreCase(r.header("connection")));
            Response resp;
            try {
                resp = api.handle(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                resp = Api.json(500, Api.map("code", 500, "message", "系统错误: " + e));
            }
            if (log) System.err.println("[stubserver] " + r.method + " " + (secure ? "https://" : "") + (r.host == null ? "" : r.host) + r.path
                    + (r.query.isEmpty() ? "" : "?" + r.query) + " -> " + resp.status + " " + summary(resp));
            write(out, resp, keep, r.method.equals("HEAD"));
            if (!keep) return;
        }
    }

    private static String summary(Response r) {
        if (!r.type.startsWith("application/json")) return r.type + " " + r.body.length + " bytes";
        String s = new String(r.body, StandardCharsets.UTF_8);
        return s.length() > 160 ? s.substring(0, 160) + "..." : s;
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (b.size() > 65536) throw new IOException("line too long");
            b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        String s = new String(b.toByteArray(), StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    static byte[] readBody(InputStream in, Request r) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) throw new IOException("truncated chunk");
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) break;
                copy(in, b, n);
                readLine(in);
            }
            String trailer;
            do trailer = readLine(in); while (trailer != null && !trailer.isEmpty());
        } else if (r.header("content-length") != null) {
            copy(in, b, Long.parseLong(r.header("content-length").trim()));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int k = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (k < 0) throw new IOException("truncated body");
            out.write(buf, 0, k);
            n -= k;
        }
    }

    /** Splits the target (origin or absolute form) into host, path and query, then decodes query, form, JSON and multipart bodies. */
    static void parse(Request r) {
        String t = r.target;
        Matcher abs = ABSOLUTE_URI.matcher(t);
        if (abs.matches()) {
            r.host = abs.group(1);
            t = abs.group(2).isEmpty() ? "/" : abs.group(2);
        } else {
            r.host = r.header("host");
        }
        int q = t.indexOf('?');
        r.path = decode(q < 0 ? t : t.substring(0, q), false);
        if (!r.path.startsWith("/")) r.path = "/" + r.path;
        if (q >= 0) {
            r.query = t.substring(q + 1);
            form(r.query, r.params);
        }
        String type = r.header("content-type") == null ? "" : r.header("content-type").toLowerCase();
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.params);
        } else if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(r.header("content-type"));
            if (m.find()) multipart(r, m.group(1));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement e = new JsonParser().parse(text);
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                    JsonElement v = kv.getValue();
                    if (!v.isJsonNull()) r.params.put(kv.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        }
    }

    static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            into.put(decode(e < 0 ? kv : kv.substring(0, e), true), e < 0 ? "" : decode(kv.substring(e + 1), true));
        }
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** multipart/form-data: text parts become params, parts with a filename become {@link Part}s. */
    static void multipart(Request r, String boundary) {
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(b, HEAD_END, start);
            if (headEnd < 0) break;
            int next = indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = PART_NAME.matcher(head), file = PART_FILE.matcher(head), type = PART_TYPE.matcher(head);
            String n = name.find() ? name.group(1) : "";
            if (file.find()) {
                Part p = new Part();
                p.fileName = file.group(1).replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
                p.contentType = type.find() ? type.group(1).trim() : null;
                p.bytes = content;
                r.parts.add(p);
            } else {
                r.params.put(n, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void write(OutputStream out, Response r, boolean keep, boolean head) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n")
                .append("Content-Type: ").append(r.type).append("\r\n")
                .append("Content-Length: ").append(r.body.length).append("\r\n")
                .append("Connection: ").append(keep ? "keep-alive" : "close").append("\r\n");
        for (Map.Entry<String, String> e : r.headers.entrySet()) h.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        out.write(h.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!head) out.write(r.body);
        out.flush();
    }

    static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return status >= 500 ? "Internal Server Error" : "Status";
        }
    }
}
