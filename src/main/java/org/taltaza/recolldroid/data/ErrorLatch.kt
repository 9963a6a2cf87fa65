/*
 * Wraps a shared error flow: raiseError publishes a message with its cause, clearError resets it
 * to Ok, and readers see a read-only view.
 */
package org.taltaza.recolldroid.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ErrorLatch (private val _errorFlow: MutableStateFlow<AppErrorState>){

    val errorFlow = _errorFlow.asStateFlow()

    fun raiseError(msg: String, t: Throwable) {
        _errorFlow.value = AppErrorState.Error(msg, t)
    }

    fun clearError() {
        _errorFlow.value = AppErrorState.Ok
    }
}
