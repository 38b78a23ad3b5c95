/*
 * Moves an Observable's subscription to a new thread and its delivery to the Android main thread
 * via onNewThread.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Reactive Transformer on newThread() */
private object ObservableNewThreadTransformer : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.onNewThread()
    }
}
