// Stand-in for the code server (readcccams.php), which cannot be had. It serves /readcccams.php on a loopback port
// from a text file of code lines, each its type letter and a colon first ("C: host port user pass",
// "N: host port user pass ..."). A request answers the lines whose type is its form field toto, one product each,
// with success 1, or success 0 when none match.
// Run: java stubs/codeserver/CodeServer.java PORT FILE
package codeserver;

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

public class CodeServer {

    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/readcccams.php", exchange -> {
            String toto = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("toto=")) toto = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8);
            }

            StringBuilder products = new StringBuilder();
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                int colon = line.indexOf(':');
                String[] fields = line.substring(colon + 1).trim().split("\\s+");
                if (colon < 0 || !line.substring(0, colon).trim().equals(toto) || fields.length < 4) continue;
                if (products.length() > 0) products.append(',');
                products.append("{\"host\":").append(quote(fields[0])).append(",\"port\":").append(quote(fields[1]))
                        .append(",\"user\":").append(quote(fields[2])).append(",\"pass\":").append(quote(fields[3])).append('}');
            }

            byte[] answer = (products.length() > 0
                    ? "{\"success\":1,\"product\":[" + products + "]}"
                    : "{\"success\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Serving http://127.0.0.1:" + server.getAddress().getPort() + "/readcccams.php from " + args[1]);
    }
}
