/*
 * Applies two caller-chosen schedulers to an Observable via applySchedulers; the constructor takes
 * observeOn first, while applySchedulers takes subscribeOn first, hence the swapped argument
 * order.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/** Reactive Transformer for custom schedulers */
private class ObservableWithTransformer(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) :
    ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.applySchedulers(subscribeOn, observeOn)
    }
}
