/*
 * Shared base of the screens; it adds nothing to LsThemedActivity.
 */
package copydata.cloneit.share.common.base

abstract class BaseActivity : LsThemedActivity()
