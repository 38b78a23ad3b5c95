/*
 * Contract for views: reports whether it is active and supplies a Context that may be null.
 */
package com.pelritro.mvp.di

import android.content.Context

@Suppress("PropertyName")
interface View {

    fun isActive(): Boolean

    fun getCtx(): Context?
}
