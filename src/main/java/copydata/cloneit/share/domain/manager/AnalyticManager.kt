/*
 * Declares a single call for reporting an AdMob click as an analytics event.
 */
package copydata.cloneit.share.domain.manager

interface AnalyticManager {
    fun pushEventAdmobClicked()
}
