/*
 * Exposes the Observable scheduler extensions as generic ObservableTransformers for use with
 * compose.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

object RxObservableComposer {
    fun <T : Any> io(): ObservableTransformer<T, T> = ObservableTransformer { it.onIO() }
    fun <T : Any> newThread(): ObservableTransformer<T, T> = ObservableTransformer { it.onNewThread() }
    fun <T : Any> compute(): ObservableTransformer<T, T> = ObservableTransformer { it.onCompute() }

    /**
     * observeOn is listed first but passed second, so with(main, io) subscribes on io and delivers
     * on main.
     */
    fun <T : Any> with(observeOn: Scheduler, subscribeOn: Scheduler): ObservableTransformer<T, T> =
            ObservableTransformer { it.applySchedulers(subscribeOn, observeOn) }
}
