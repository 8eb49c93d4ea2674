/*
 * Consumer that relays each emission to a ShareActivity function, passing the activity, a nullable
 * String and twelve mutable BooleanRef holders that it stores unchanged for its lifetime.
 */
package copydata.cloneit.activity.share

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class ShareActivityExternalSyntheticLambda43(
    val activity: ShareActivity,
    val `f$1`: Ref.BooleanRef,
    val `f$2`: Ref.BooleanRef,
    val `f$3`: String?,
    val `f$4`: Ref.BooleanRef,
    val `f$5`: Ref.BooleanRef,
    val `f$6`: Ref.BooleanRef,
    val `f$7`: Ref.BooleanRef,
    val `f$8`: Ref.BooleanRef,
    val `f$9`: Ref.BooleanRef,
    val `f$10`: Ref.BooleanRef,
    val `f$11`: Ref.BooleanRef,
    val `f$12`: Ref.BooleanRef,
    val `f$13`: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(p0: Any) {
        // The emission is cast to ArrayList before the call and throws ClassCastException
        // otherwise. The BooleanRef objects are shared holders, so flags written by the callee
        // stay visible to other users of those refs.
        ShareActivity.`$r8$lambda$gOT_B9F3WDlplOGF5lqh5Pm87XI`(
            this.activity,
            this.`f$1`,
            this.`f$2`,
            this.`f$3`,
            this.`f$4`,
            this.`f$5`,
            this.`f$6`,
            this.`f$7`,
            this.`f$8`,
            this.`f$9`,
            this.`f$10`,
            this.`f$11`,
            this.`f$12`,
            this.`f$13`,
            p0 as java.util.ArrayList<*>
        )
    }
}
