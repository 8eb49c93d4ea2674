// Stand-in for snatik android-storage's SizeUnit, not the real library: byte units of 1024.
package com.snatik.storage.helpers;

public enum SizeUnit {
    B(1L), KB(1L << 10), MB(1L << 20), GB(1L << 30), TB(1L << 40);

    private final long inBytes;

    SizeUnit(long inBytes) { this.inBytes = inBytes; }

    public long inBytes() { return inBytes; }

    /** e.g. "512 B", "1.50 KB", "3.20 MB". */
    public static String readableSizeUnit(long length) {
        SizeUnit[] units = values();
        for (int i = units.length - 1; i > 0; i--) {
            if (length >= units[i].inBytes) {
                return String.format(java.util.Locale.US, "%.2f %s", (double) length / units[i].inBytes, units[i].name());
            }
        }
        return length + " B";
    }
}
