// Stand-in for com.guo.duoduo's P2PFileInfo (an unpublished library), not the real one: a file entry of a transfer.
package com.guo.duoduo.p2pmanager.p2pentity;

import java.util.Objects;

/** Two entries are equal when name, path, size and type match (the selection lists toggle by equality). */
public class P2PFileInfo {
    public String name;
    public String path;
    public long size;
    public int type;
    /** Transfer progress, 0 to 100. */
    public int percent;

    public P2PFileInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof P2PFileInfo)) return false;
        P2PFileInfo other = (P2PFileInfo) o;
        return size == other.size && type == other.type && Objects.equals(name, other.name)
                && Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() { return Objects.hash(name, path, size, type); }

    @Override
    public String toString() { return "P2PFileInfo(" + name + ", " + path + ", " + size + ", " + type + ", " + percent + "%)"; }
}
