/*
 * Applies two caller-chosen schedulers to a Flowable via applySchedulers; the constructor takes
 * observeOn first, while applySchedulers takes subscribeOn first, hence the swapped argument
 * order.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler

/** Reactive Transformer for custom schedulers */
private class FlowableWithTransformer(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) :
    FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream.applySchedulers(subscribeOn, observeOn)
    }
}
