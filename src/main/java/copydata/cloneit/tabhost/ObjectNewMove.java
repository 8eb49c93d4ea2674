package copydata.cloneit.tabhost;

/**
 * Created by the video tabs once a storage scan has finished; it carries nothing.
 */
public class ObjectNewMove {
}
