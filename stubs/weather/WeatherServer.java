package weather;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import nano.Weather$Aqi;
import nano.Weather$GetWeatherResponse;
import nano.Weather$Location;
import nano.Weather$Realtime;
import nano.Weather$Suggestion;

/**
 * Stands in for the outside weather server (POST /weather/get_weather, property "weather.url"),
 * on 127.0.0.1. The location is the address the request came from; the conditions are the ones
 * set here (a test sets them). Framing as com.zenralix.matrix.ApiClient reads it.
 */
public final class WeatherServer {
    private HttpServer http;
    public float temperature = 23.5f;
    public int code = 1;
    public String description = "晴";
    public String quality = "优";
    public int requests;

    /** Starts on a free port; returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/weather/get_weather", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        ex.getRequestBody().readAllBytes();
        requests++;
        Weather$GetWeatherResponse res = new Weather$GetWeatherResponse();
        res.location = new Weather$Location();
        res.location.name = ex.getRemoteAddress().getAddress().getHostAddress();
        res.realtime = new Weather$Realtime();
        res.realtime.temperature = temperature;
        res.realtime.code = code;
        res.realtime.description = description;
        res.aqi = new Weather$Aqi();
        res.aqi.quality = quality;
        res.suggestions = new Weather$Suggestion[] {suggestion("健康", "适宜户外活动"), suggestion("雨伞", "无需带伞"), suggestion("心情", "心情舒畅")};
        byte[] bytes = MessageNano.toByteArray(res);
        byte[] answer = new byte[CodedOutputByteBufferNano.computeInt32Size(1, 0)
                + CodedOutputByteBufferNano.computeStringSize(2, "ok")
                + CodedOutputByteBufferNano.computeBytesSize(3, bytes)];
        CodedOutputByteBufferNano o = CodedOutputByteBufferNano.newInstance(answer);
        o.writeInt32(1, 0);
        o.writeString(2, "ok");
        o.writeBytes(3, bytes);
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
        ex.close();
    }

    private static Weather$Suggestion suggestion(String title, String content) {
        Weather$Suggestion s = new Weather$Suggestion();
        s.title = title;
        s.content = content;
        return s;
    }
}
