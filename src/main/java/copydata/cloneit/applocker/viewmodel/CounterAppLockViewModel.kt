package copydata.cloneit.applocker.viewmodel

import androidx.lifecycle.ViewModel

/** Shared by the app locker screen and its list. */
class CounterAppLockViewModel : ViewModel()
