/*
 * request posts the serialized message with a 10-second connect and read timeout, reads the whole
 * answer into memory and passes it to readEnvelope. readEnvelope decodes the envelope by hand and
 * merges the data bytes into a new instance of responseClass. Response only carries the three
 * decoded values; getPayload and getError return the same fields as getData and getCode.
 */
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a protobuf-nano request and reads the answer. Framing: the request body is the message
 * bytes; the answer body is an envelope with 1 code (int32), 2 message (string), 3 data (the
 * response message bytes). Code 0 means success.
 */
public final class ApiClient {

    public static final class Response<T> {
        private final int code;
        private final String message;
        private final T data;

        public Response(int code, String message, T data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        public T getData() {
            return data;
        }

        public T getPayload() {
            return data;
        }

        public int getCode() {
            return code;
        }

        public int getError() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "Response{code=" + code + ", message=" + message + ", data=" + data + "}";
        }
    }

    private ApiClient() {
    }

    /** Throws IOException when the host cannot be reached or answers with a non-200 status. */
    public static <T extends MessageNano> Response<T> request(Context context, String url,
            MessageNano request, Class<T> responseClass) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-protobuf");
            if (context != null) {
                // The package header is optional: callers may pass a null context to leave it out.
                conn.setRequestProperty("X-Package", context.getPackageName());
            }
            byte[] body = MessageNano.toByteArray(request);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
            }
            return readEnvelope(buf.toByteArray(), responseClass);
        } finally {
            // Runs on success and on every exception, including the one for a non-200 status.
            conn.disconnect();
        }
    }

    private static <T extends MessageNano> Response<T> readEnvelope(byte[] bytes, Class<T> responseClass)
            throws IOException {
        CodedInputByteBufferNano in = CodedInputByteBufferNano.newInstance(bytes);
        // Defaults stand when a field is absent: a missing field 1 reads as code 0, which callers
        // treat as success, and a missing field 3 leaves the payload null.
        int code = 0;
        String message = null;
        byte[] data = null;
        // A tag is the field number times 8 plus the wire type, and readTag returns 0 at the end
        // of the bytes. So 8 is field 1 as a varint, while 18 and 26 are fields 2 and 3 as
        // length-delimited values.
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 8) {
                // A repeated field overwrites the earlier value, so the last one wins.
                code = in.readInt32();
            } else if (tag == 18) {
                message = in.readString();
            } else if (tag == 26) {
                data = in.readBytes();
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        T payload = null;
        if (data != null) {
            try {
                // newInstance needs responseClass to have an accessible no-argument constructor;
                // its failures are rethrown as IOException.
                payload = MessageNano.mergeFrom(responseClass.newInstance(), data);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IOException(e);
            }
        }
        return new Response<>(code, message, payload);
    }
}
