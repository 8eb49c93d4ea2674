/*
 * Lists the transfer methods that DetailActivity can receive back from the method chooser.
 */
package copydata.cloneit.share.domain.model.sendfile

enum class SendFile {
    NET_WORK,
    QR_CODE,
    BLUETOOTH,
    HOTSPOT
}
