package base

import androidx.lifecycle.ViewModel

/** Base of the app's view models; they use viewModelScope and onCleared. */
abstract class BaseViewModel : ViewModel()
