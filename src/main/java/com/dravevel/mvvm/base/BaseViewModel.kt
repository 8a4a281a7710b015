/*
 * Gives every ViewModel the Application kept by BaseApplication, so view models must be created
 * after its onCreate. Also adds launchGo, which runs work in viewModelScope; that scope is
 * cancelled when the ViewModel is cleared.
 */
package com.dravevel.mvvm.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Base of the app's ViewModels, on the app that BaseApplication keeps. */
open class BaseViewModel<M, V> : AndroidViewModel(BaseApplication.getInstance()) {

    /**
     * Runs block in this ViewModel's scope and hands its answer to success on the main thread. A
     * block that fails calls nothing, so everything stays as it was.
     */
    fun <T> launchGo(block: suspend CoroutineScope.() -> T, success: (T) -> Unit) {
        viewModelScope.launch {
            // runCatching also catches the cancellation of a cleared ViewModel, so a block cut off
            // that way never reaches success.
            runCatching { block() }.onSuccess(success)
        }
    }
}
