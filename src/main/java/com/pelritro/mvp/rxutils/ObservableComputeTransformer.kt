/*
 * Moves an Observable's subscription to the computation scheduler and its delivery to the Android
 * main thread via onCompute.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Reactive Transformer on compute() thread */
private object ObservableComputeTransformer : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.onCompute()
    }
}
