// Stand-in for Fast Android Networking's Priority, not the real library.
package com.androidnetworking.common;

public enum Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
