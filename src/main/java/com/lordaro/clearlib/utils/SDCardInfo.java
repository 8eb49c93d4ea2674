/*
 * Plain holder pairing a total and a free amount as public longs.
 */
package com.lordaro.clearlib.utils;

public class SDCardInfo {
    public long total;
    public long free;
}
