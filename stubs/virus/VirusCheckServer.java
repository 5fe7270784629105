/*
 * Every posted package name goes into received before matching, so clean apps are listed too, and
 * an app is flagged when its package or its signature is in the sets. The handler does not check
 * the request method.
 */
package virus;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nano.CheckVirus;

/**
 * Stands in for the virus-check server (POST /cm/check-virus) on 127.0.0.1. It keeps a small list
 * of bad package names and signatures and answers with the posted apps that match one of them.
 * Framing as com.zenralix.matrix.ApiClient reads it: envelope 1 code (0), 3 data.
 */
public final class VirusCheckServer {
    private HttpServer http;
    public final Set<String> badPackages = new HashSet<>(Arrays.asList("com.virus.fakebank", "com.trojan.sms"));
    public final Set<String> badSignatures = new HashSet<>();
    /** The package names of every app posted to it. */
    public final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Starts on a free port; returns the base URL for VirusScanner.baseUrl. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/cm/check-virus", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        CheckVirus.CheckVirusRequest request = MessageNano.mergeFrom(new CheckVirus.CheckVirusRequest(), buf.toByteArray());
        List<CheckVirus.AppInfo> flagged = new ArrayList<>();
        for (CheckVirus.AppInfo app : request.apps) {
            received.add(app.packageName);
            if (badPackages.contains(app.packageName) || badSignatures.contains(app.signature)) flagged.add(app);
        }
        CheckVirus.CheckVirusResponse response = new CheckVirus.CheckVirusResponse();
        response.virusApps = flagged.toArray(new CheckVirus.AppInfo[0]);
        byte[] data = MessageNano.toByteArray(response);
        byte[] out = new byte[CodedOutputByteBufferNano.computeInt32Size(1, 0) + CodedOutputByteBufferNano.computeBytesSize(3, data)];
        CodedOutputByteBufferNano o = CodedOutputByteBufferNano.newInstance(out);
        o.writeInt32(1, 0);
        o.writeBytes(3, data);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
