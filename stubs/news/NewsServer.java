/*
 * start must run before a request arrives, since handle reads the port for each item URL. With
 * total 25 and page size 10, page 3 gives items 21 to 25, page 4 gives none, and a page below 1
 * starts at item 1.
 */
package news;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import nano.News$GetNewsListRequest;
import nano.News$GetNewsListResponse;
import nano.News$newsObj;

/**
 * Stands in for the outside news server (POST /weather/news/get_news_list, property
 * "news.url"), on 127.0.0.1. Answers the requested page of a list of `total` items, each item
 * named after its number; framing as com.zenralix.matrix.ApiClient reads it.
 */
public final class NewsServer {
    private HttpServer http;
    public int total = 25;

    /** Starts on a free port; returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/weather/news/get_news_list", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        News$GetNewsListRequest req;
        try (InputStream in = ex.getRequestBody()) {
            req = MessageNano.mergeFrom(new News$GetNewsListRequest(), in.readAllBytes());
        }
        News$GetNewsListResponse res = new News$GetNewsListResponse();
        res.totalNum = total;
        int from = Math.max(0, (req.page - 1) * req.pageSize);
        int to = Math.min(total, from + req.pageSize);
        res.newsList = new News$newsObj[Math.max(0, to - from)];
        for (int i = from; i < to; i++) {
            News$newsObj item = new News$newsObj();
            item.title = "News " + (i + 1);
            item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/news/" + (i + 1);
            res.newsList[i - from] = item;
        }
        byte[] answer = envelope(res);
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
        ex.close();
    }

    /** The envelope ApiClient reads: 1 code, 2 message, 3 data. */
    static byte[] envelope(MessageNano data) throws IOException {
        byte[] bytes = MessageNano.toByteArray(data);
        byte[] out = new byte[CodedOutputByteBufferNano.computeInt32Size(1, 0)
                + CodedOutputByteBufferNano.computeStringSize(2, "ok")
                + CodedOutputByteBufferNano.computeBytesSize(3, bytes)];
        CodedOutputByteBufferNano o = CodedOutputByteBufferNano.newInstance(out);
        o.writeInt32(1, 0);
        o.writeString(2, "ok");
        o.writeBytes(3, bytes);
        return out;
    }
}
