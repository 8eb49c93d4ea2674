/*
 * Plain holder pairing a float value with a text suffix, both public.
 */
package com.lordaro.clearlib.utils;

public class StorageSize {
    public float value;
    public String suffix;
}
