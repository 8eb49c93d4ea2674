// Stand-in for the Google API client's ByteArrayContent, not the real library: bytes with their media type.
package com.google.api.client.http;

import java.nio.charset.StandardCharsets;

public final class ByteArrayContent {
    private final String type;
    private final byte[] bytes;

    public ByteArrayContent(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes.clone();
    }

    /** The string encoded as UTF-8. */
    public static ByteArrayContent fromString(String type, String content) {
        return new ByteArrayContent(type, content.getBytes(StandardCharsets.UTF_8));
    }

    public String getType() { return type; }

    public long getLength() { return bytes.length; }
}
