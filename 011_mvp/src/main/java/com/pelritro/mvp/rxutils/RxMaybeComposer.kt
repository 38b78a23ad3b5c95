/*
 * Supplies reusable MaybeTransformer instances for compose(), each routing a Maybe through a
 * shared scheduler extension, while with() lets callers choose both schedulers.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Scheduler
import kotlin.jvm.JvmStatic

object RxMaybeComposer {

    @JvmStatic
    fun <T : Any> io(): MaybeTransformer<T, T> = MaybeTransformer { it.onIO() }

    @JvmStatic
    fun <T : Any> newThread(): MaybeTransformer<T, T> = MaybeTransformer { it.onNewThread() }

    @JvmStatic
    fun <T : Any> compute(): MaybeTransformer<T, T> = MaybeTransformer { it.onCompute() }

    /**
     * Arguments pass to applySchedulers in observeOn, subscribeOn order, so swapping them at the
     * call site swaps thread roles.
     */
    @JvmStatic
    fun <T : Any> with(observeOn: Scheduler, subscribeOn: Scheduler): MaybeTransformer<T, T> = object : MaybeTransformer<T, T> {
        override fun apply(it: Maybe<T>): Maybe<T> = it.applySchedulers(observeOn, subscribeOn)
    }
}
