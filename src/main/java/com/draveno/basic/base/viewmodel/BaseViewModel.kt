package com.draveno.basic.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; request() and its family run in its viewModelScope.
 */
open class BaseViewModel : ViewModel()
