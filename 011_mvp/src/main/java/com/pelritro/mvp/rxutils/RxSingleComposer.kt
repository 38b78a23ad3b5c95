/*
 * Supplies reusable SingleTransformer instances for compose(), each routing a Single through the
 * same scheduler extensions as the Maybe composer, while with() lets callers choose both
 * schedulers.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import kotlin.jvm.JvmStatic

object RxSingleComposer {

    @JvmStatic
    fun <T : Any> io(): SingleTransformer<T, T> = SingleTransformer { it.onIO() }

    @JvmStatic
    fun <T : Any> newThread(): SingleTransformer<T, T> = SingleTransformer { it.onNewThread() }

    @JvmStatic
    fun <T : Any> compute(): SingleTransformer<T, T> = SingleTransformer { it.onCompute() }

    /**
     * Both schedulers go to applySchedulers in observeOn, subscribeOn order, so swapped arguments
     * swap thread roles.
     */
    @JvmStatic
    fun <T : Any> with(observeOn: Scheduler, subscribeOn: Scheduler): SingleTransformer<T, T> = object : SingleTransformer<T, T> {
        override fun apply(it: Single<T>): Single<T> = it.applySchedulers(observeOn, subscribeOn)
    }
}
