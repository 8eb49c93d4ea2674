package copydata.cloneit.anylaze_storage;

import java.io.Serializable;

/**
 * What the cleaning screen (SimpleActivity) plays: up to bubbleNum bubbles, rate new ones every
 * drawFrequency ms, for duration ms, then the junkSize bytes that were removed.
 */
public class Config implements Serializable {
    public int bubbleNum;
    public int drawFrequency;
    public long duration;
    public int rate;
    public long junkSize;
}
