/*
 * Shared base of layout-built fragments; subclasses pass a layout and implement onViewCreated().
 */
package copydata.cloneit.share.common.base

import androidx.annotation.LayoutRes

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : LsFragment(contentLayoutId)
