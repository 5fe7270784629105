/*
 * Declares a buffered byte source that is also a java.nio ReadableByteChannel. It offers reads of
 * bytes, numbers, byte arrays, byte strings, charset-decoded strings and lines, along with
 * lookahead through peek, availability checks and skipping. It declares only abstract methods, so
 * all behavior, including end-of-input handling, belongs to implementations.
 */
package io.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();
    boolean exhausted() throws IOException;
    InputStream inputStream();
    BufferedSource peek();
    byte readByte() throws IOException;
    byte[] readByteArray() throws IOException;
    byte[] readByteArray(long byteCount) throws IOException;
    ByteString readByteString() throws IOException;
    ByteString readByteString(long byteCount) throws IOException;
    long readDecimalLong() throws IOException;
    void readFully(byte[] sink) throws IOException;
    long readHexadecimalUnsignedLong() throws IOException;
    int readInt() throws IOException;
    long readLong() throws IOException;
    short readShort() throws IOException;
    String readString(Charset charset) throws IOException;
    String readUtf8LineStrict() throws IOException;
    String readUtf8LineStrict(long limit) throws IOException;
    /**
     * request returns a boolean while require returns nothing, so require can report a shortfall
     * only by throwing.
     */
    boolean request(long byteCount) throws IOException;
    void require(long byteCount) throws IOException;
    void skip(long byteCount) throws IOException;

    Buffer getBuffer();
    long ড(ByteString bytes) throws IOException;

    void readFully(Buffer sink, long byteCount) throws IOException;
    long readAll(Sink sink) throws IOException;
    boolean rangeEquals(long offset, ByteString bytes) throws IOException;
    long ল(ByteString bytes) throws IOException;

    int select(Options options) throws IOException;
}
