/*
 * The server starts in the constructor, so url works at once; lastUploadBytes stays -1 until an
 * upload is read and then holds the latest count.
 */
package speedtest;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stands in for the speed-test servers named in the policy prefs (key_download_list,
 * key_upload_url), on 127.0.0.1: GET /download sends `size` bytes of test data, POST /upload reads
 * the whole body and answers with the byte count it got.
 */
public final class SpeedTestServer {
    private final HttpServer server;
    public volatile long lastUploadBytes = -1;

    public SpeedTestServer(final int size) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download", ex -> {
            ex.sendResponseHeaders(200, size);
            try (OutputStream out = ex.getResponseBody()) {
                byte[] buf = new byte[8192];
                for (int left = size; left > 0; left -= buf.length) out.write(buf, 0, Math.min(left, buf.length));
            }
        });
        server.createContext("/upload", ex -> {
            long n = 0;
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int r; (r = in.read(buf)) > 0; ) n += r;
            }
            lastUploadBytes = n;
            byte[] answer = Long.toString(n).getBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(answer); }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }
}
