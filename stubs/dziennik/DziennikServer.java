/*
 * Stand-in for the school's grade-book server (index.php and the homework pictures), which cannot
 * be had here. It follows the protocol in shared/SCOPE.md and keeps the maths grades and the
 * homework list in memory, read at its start from a data folder: homeworks.txt (one
 * "id;title;subtitle;state" line a homework), mathnotes.txt (optional, one grade a line) and the
 * pictures img/ID.jpg.
 * Run by itself: java -cp target/classes dziennik.DziennikServer PORT DATA_FOLDER
 */
package dziennik;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DziennikServer {
  private final HttpServer http;
  private final Path data;
  private final List<String> mathNotes = new ArrayList<>();
  /** Each homework's fields, id first, in the order of homeworks.txt. */
  private final Map<String, String[]> homeworks = new LinkedHashMap<>();

  /** Starts serving on the loopback address; port 0 takes a free one. */
  public DziennikServer(int port, Path data) throws IOException {
    this.data = data;
    for (String line : Files.readAllLines(data.resolve("homeworks.txt"), StandardCharsets.UTF_8)) {
      if (!line.isBlank()) {
        String[] fields = line.split(";", -1);
        homeworks.put(fields[0], fields);
      }
    }
    Path notes = data.resolve("mathnotes.txt");
    if (Files.exists(notes)) {
      for (String line : Files.readAllLines(notes, StandardCharsets.UTF_8)) {
        if (!line.isBlank()) {
          mathNotes.add(line.trim());
        }
      }
    }
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/index.php", this::index);
    http.createContext("/img/", this::image);
    http.start();
  }

  /** The address to give the app as its server setting. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  private synchronized void index(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    String action = query.getOrDefault("action", "");
    boolean post = exchange.getRequestMethod().equals("POST");
    String note = query.getOrDefault("note", "");
    boolean validNote = note.matches("[1-6]");
    String[] homework = homeworks.get(query.get("id"));
    StringBuilder text = new StringBuilder();
    if (action.equals("getMathNotes")) {
      mathNotes.forEach(n -> text.append(n).append('\n'));
    } else if (action.equals("getHomeworks")) {
      homeworks.values().forEach(h -> text.append(String.join(";", h)).append('\n'));
    } else if (action.equals("addMathNote") && post && validNote) {
      mathNotes.add(note);
    } else if (action.equals("setMathHomeworkNote") && post && validNote && homework != null) {
      homework[3] = note;
    } else {
      reply(exchange, 400, "text/plain", ("bad request: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
      return;
    }
    reply(exchange, 200, "text/plain; charset=utf-8", text.toString().getBytes(StandardCharsets.UTF_8));
  }

  private void image(HttpExchange exchange) throws IOException {
    String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
    Path file = data.resolve("img").resolve(name);
    if (Files.isRegularFile(file)) {
      reply(exchange, 200, "image/jpeg", Files.readAllBytes(file));
    } else {
      reply(exchange, 404, "text/plain", ("no picture " + name).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getRequestBody().readAllBytes();
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    DziennikServer server = new DziennikServer(Integer.parseInt(args[0]), Paths.get(args[1]));
    System.out.println("Grade-book stand-in serving " + args[1] + " at " + server.url());
  }
}
