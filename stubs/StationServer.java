// Stand-in for the station's panel server (ApiRadio.php and its upload folders), which can't be
// had here. It answers the app's requests from stubs/station.json, stores board posts and
// promotion sign-ups in memory, and answers the Facebook Graph "/me" profile request of the
// sign-in stand-in. It picks the action from the flag key present, in the query string or in the
// form body, as the app sends it.
// Run alone: java stubs/StationServer.java [port] [data file]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StationServer {

    private final HttpServer server;
    private final Map<String, Object> data;
    private final List<Object> mural;
    /** Sign-ups recorded by cadastrarPromocao, each holding the form's fields. */
    public final List<Map<String, String>> inscricoes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public StationServer(int port, Path dataFile) throws IOException {
        data = (Map<String, Object>) new Json(Files.readString(dataFile)).value();
        mural = new ArrayList<>((List<Object>) data.get("mural"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Object answer;
        if (path.endsWith("/me")) {
            answer = data.get("perfil_facebook");
        } else if (!path.endsWith("ApiRadio.php")) {
            answer = null;
        } else if (params.containsKey("get_radio")) {
            answer = data.get("radio");
        } else if (params.containsKey("get_equipe")) {
            answer = data.get("equipe");
        } else if (params.containsKey("get_mural")) {
            answer = mural;
        } else if (params.containsKey("set_mural")) {
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("id", mural.size() + 1);
            post.put("nome", params.get("nome"));
            post.put("mensagem", params.get("mensagem"));
            mural.add(post);
            answer = Map.of("resposta", "Mensagem enviada com sucesso!");
        } else if (params.containsKey("get_promocoes")) {
            answer = data.get("promocoes");
        } else if (params.containsKey("cadastrarPromocao")) {
            answer = cadastrar(params);
        } else if (params.containsKey("get_programacao")) {
            answer = data.get("programacao");
        } else if (params.containsKey("get_noticias")) {
            answer = data.get("noticias");
        } else if (params.containsKey("get_notificacoes")) {
            answer = data.get("notificacoes");
        } else {
            answer = null;
        }
        byte[] body = (answer == null ? "{\"erro\":\"acao desconhecida\"}" : Json.write(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private Object cadastrar(Map<String, String> params) {
        for (String campo : new String[]{"nome", "email", "cpf", "celular", "nascimento"}) {
            if (params.getOrDefault(campo, "").isEmpty()) {
                return Map.of("erro", "Campo obrigatório: " + campo);
            }
        }
        for (Object promocao : (List<Object>) data.get("promocoes")) {
            if (String.valueOf(((Map<String, Object>) promocao).get("id")).equals(params.get("id_promocao"))) {
                inscricoes.add(params);
                return Map.of("mensagem", "Cadastro realizado com sucesso!");
            }
        }
        return Map.of("erro", "Promoção não encontrada");
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A small JSON reader (objects, arrays, strings, numbers, booleans, null) and writer. */
    static class Json {
        private final String text;
        private int pos;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                for (char end = next(); end != '}'; end = next()) {
                    if (end != ',') {
                        pos--;
                    }
                    String key = (String) value();
                    next();
                    map.put(key, value());
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                for (char end = next(); end != ']'; end = next()) {
                    if (end != ',') {
                        pos--;
                    }
                    list.add(value());
                }
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                pos++;
                for (char ch = text.charAt(pos++); ch != '"'; ch = text.charAt(pos++)) {
                    if (ch == '\\') {
                        ch = text.charAt(pos++);
                        // Only n, t and u escapes are translated here, and any other escaped
                        // character is kept as itself. So \r, \b and \f give the letters r, b and
                        // f, whereas JSON reads them as carriage return, backspace and form feed.
                        switch (ch) {
                            case 'n': ch = '\n'; break;
                            case 't': ch = '\t'; break;
                            case 'u': ch = (char) Integer.parseInt(text.substring(pos, pos + 4), 16); pos += 4; break;
                            default: break;
                        }
                    }
                    sb.append(ch);
                }
                return sb.toString();
            }
            int start = pos;
            while (pos < text.length() && ",]} \n\r\t".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String word = text.substring(start, pos);
            switch (word) {
                case "true": return true;
                case "false": return false;
                case "null": return null;
                // A number with an exponent but no dot, such as 1e5, goes to Long.parseLong and
                // throws here, though JSON allows it.
                default: return word.contains(".") ? (Object) Double.parseDouble(word) : (Object) Long.parseLong(word);
            }
        }

        private char next() {
            skipSpace();
            return text.charAt(pos++);
        }

        private void skipSpace() {
            while (Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            if (value instanceof Map) {
                sb.append('{');
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
                }
                return sb.append('}').toString();
            }
            if (value instanceof List) {
                sb.append('[');
                for (Object item : (List<?>) value) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(item));
                }
                return sb.append(']').toString();
            }
            if (value instanceof String) {
                sb.append('"');
                for (char ch : ((String) value).toCharArray()) {
                    if (ch == '"' || ch == '\\') {
                        sb.append('\\').append(ch);
                    } else if (ch < ' ') {
                        sb.append(String.format("\\u%04x", (int) ch));
                    } else {
                        sb.append(ch);
                    }
                }
                return sb.append('"').toString();
            }
            return String.valueOf(value);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/station.json");
        StationServer server = new StationServer(port, file);
        System.out.println("Station stand-in on http://127.0.0.1:" + server.port() + "/app/ApiRadio.php");
    }
}
