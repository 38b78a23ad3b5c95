/*
 * Contract a Presenter reads; getVContext may return null, which withContext skips.
 */
package com.pelritro.mvp.di

import android.content.Context

interface BaseView {
    fun getVContext(): Context?
    fun isActive(): Boolean
}
