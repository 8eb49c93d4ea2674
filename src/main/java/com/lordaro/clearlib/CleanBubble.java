package com.lordaro.clearlib;

import java.util.UUID;

public class CleanBubble {
    /**
     * A new random id for each instance.
     */
    public String id = UUID.randomUUID().toString();
    /*
     * the x-coor of the bubble
     */
    public float cx;
    /*
     * the y-coor of the bubble
     */
    public float cy;

    /*
     * the raidus of the bubble
     */
    public float radius;


    /*
     * total moving distance
     */
    public float distance;


    /*
     * distance moved between every two frames
     */
    public int decrement;

    /**
     * Moves the bubble toward (0,0) by one frame. After distance shrinks, each coordinate is cut
     * by decrement/distance of itself. With cx=100, cy=0, distance=100 and decrement=10, distance
     * becomes 90 and cx about 88.9.
     */
    public void decrease() {
        if (distance > 0) {
            distance -= decrement;
            if (distance <= 0) {
                cx = 0;
                cy = 0;
                return;
            }

            if (Math.abs(cx) > 0) {
                cx -= cx / distance * decrement;
            }

            if (Math.abs(cy) > 0) {
                cy -= cy / distance * decrement;
            }
        }
    }

    @Override
    public String toString() {
        return "CleanBubble{" +
                "id='" + id + '\'' +
                ", cx=" + cx +
                ", cy=" + cy +
                ", radius=" + radius +
                ", distance=" + distance +
                ", decrement=" + decrement +
                '}';
    }
}
