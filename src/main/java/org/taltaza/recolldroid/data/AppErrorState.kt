/*
 * The app is either fine, or in error with a message and cause.
 */
package org.taltaza.recolldroid.data

sealed interface AppErrorState {
    data object Ok : AppErrorState

    data class Error(
        val msg: String,
        val t: Throwable,
    ) :
        AppErrorState
}
