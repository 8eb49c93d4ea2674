// Stand-in for the Google API client's DateTime, not the real library: a time in milliseconds since the epoch.
package com.google.api.client.util;

public final class DateTime {
    private final long value;

    public DateTime(long value) { this.value = value; }

    public long getValue() { return value; }

    @Override
    public String toString() { return new java.sql.Timestamp(value).toString(); }
}
