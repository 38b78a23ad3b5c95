/*
 * Moves an Observable's subscription to the io scheduler and its delivery to the Android main
 * thread via onIO.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Reactive Transformer on io() thread */
private object ObservableIoTransformer : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.onIO()
    }
}
