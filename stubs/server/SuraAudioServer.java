// Stand-in for the sura audio server behind R.string.sura_url, which can't be had, and for the
// internet reachability check DownloadService makes (http://www.google.com/ must answer 200).
// It serves the mp3 files 001.mp3 to 114.mp3 from a given folder, with their lengths, and answers
// "/" with 200. The app reaches it as an HTTP proxy (http.proxyHost=127.0.0.1,
// http.proxyPort=<port>), so request lines come in absolute form and only the URI's path counts.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SuraAudioServer {

    private static final Pattern SURA_FILE = Pattern.compile(".*/(\\d{3})\\.mp3");

    /** Starts serving the folder on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher matcher = SURA_FILE.matcher(path);
        File file = matcher.matches() ? new File(folder, matcher.group(1) + ".mp3") : null;
        int number = file == null ? 0 : Integer.parseInt(matcher.group(1));
        if (number >= 1 && number <= 114 && file.isFile()) {
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(file.toPath(), body);
            }
        } else {
            exchange.sendResponseHeaders("/".equals(path) ? 200 : 404, -1);
        }
        exchange.close();
    }

    /** Usage: SuraAudioServer FOLDER PORT */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
