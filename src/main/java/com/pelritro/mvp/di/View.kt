/*
 * Contract for views whose active flag can be queried and set.
 */
package com.pelritro.mvp.di

interface View {
    fun isActive(): Boolean
    fun setActive(active: Boolean)
}
