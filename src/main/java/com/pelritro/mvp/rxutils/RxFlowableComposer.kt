/*
 * Exposes the Flowable scheduler extensions as generic FlowableTransformers, so a chain can call
 * compose with one of them instead of calling the extensions directly.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler

object RxFlowableComposer {
    fun <T : Any> io(): FlowableTransformer<T, T> =
            FlowableTransformer { it.onIO() }

    fun <T : Any> newThread(): FlowableTransformer<T, T> =
            FlowableTransformer { it.onNewThread() }

    fun <T : Any> compute(): FlowableTransformer<T, T> =
            FlowableTransformer { it.onCompute() }

    /**
     * The parameter order is the reverse of applySchedulers, so with(main, io) subscribes on io
     * and observes on main.
     */
    fun <T : Any> with(observeOn: Scheduler, subscribeOn: Scheduler): FlowableTransformer<T, T> =
            FlowableTransformer { it.applySchedulers(subscribeOn, observeOn) }
}
