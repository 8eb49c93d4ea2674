package com.guo.duoduo.p2pmanager.p2pentity;

/**
 * Stand-in for com.guo.duoduo's P2PFileInfo (a library that is not served): one file of a
 * transfer, with the public fields the app's code reads and writes.
 */
public class P2PFileInfo {
    public String name;
    public String path;
    public long size;
    public int type;
    public int percent;

    public P2PFileInfo() {
    }
}
