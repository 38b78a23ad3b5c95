/*
 * Hands out SingleTransformer instances for Single.compose: three wrap the matching presets in
 * lambdas, and with builds a SingleWithTransformer.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Scheduler
import io.reactivex.SingleTransformer

/** Composes reactive transformers for Single<> */
object RxSingleComposer {
    fun <T : Any> io(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { it.onIO() }
    }

    fun <T : Any> newThread(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { it.onNewThread() }
    }

    fun <T : Any> compute(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { it.onCompute() }
    }

    fun <T : Any> with(observeOn: Scheduler, subscribeOn: Scheduler): SingleTransformer<T, T> {
        // The cast is unchecked: SingleWithTransformer is typed on Any, and erasure lets it serve
        // any T at runtime.
        @Suppress("UNCHECKED_CAST")
        return SingleWithTransformer(observeOn, subscribeOn) as SingleTransformer<T, T>
    }
}
