/*
 * post only stores its four arguments; nothing goes over the network until execute, which can be
 * called again to repeat the same request.
 */
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A protobuf-nano POST prepared by post and run by execute (on the caller's thread), over
 * ApiClient's framing; execute gives the response message, or throws when the server answers
 * with a non-zero code.
 */
public final class ProtoHttpClient<T extends MessageNano> {
    private final Context context;
    private final String url;
    private final MessageNano request;
    private final Class<T> responseClass;

    private ProtoHttpClient(Context context, String url, MessageNano request, Class<T> responseClass) {
        this.context = context;
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
    }

    public static <T extends MessageNano> ProtoHttpClient<T> post(Context context, String url, MessageNano request, Class<T> responseClass) {
        return new ProtoHttpClient<>(context, url, request, responseClass);
    }

    public T execute() throws IOException {
        ApiClient.Response<T> response = ApiClient.request(context, url, request, responseClass);
        // The server's code and message end up in the exception text: code 3 with message busy
        // becomes "code 3: busy".
        if (response.getCode() != 0) {
            throw new IOException("code " + response.getCode() + ": " + response.getMessage());
        }
        // Can be null when the envelope had code 0 but no data field.
        return response.getData();
    }
}
