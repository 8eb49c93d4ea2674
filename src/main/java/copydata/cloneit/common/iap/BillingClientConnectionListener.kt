/*
 * Callback reporting whether the billing client connected, plus its response code.
 */
package copydata.cloneit.common.iap

interface BillingClientConnectionListener {
    fun onConnected(connected: Boolean, iDResponseCode: Int)
}
