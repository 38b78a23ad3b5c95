/*
 * Declares an optional back-press hook whose default implementation returns false.
 */
package com.pelritro.mvp.action

interface HandlesBackButton {
    fun onBackPressed(): Boolean = false
}
