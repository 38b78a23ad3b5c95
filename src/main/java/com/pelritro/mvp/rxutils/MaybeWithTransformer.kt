/*
 * Applies two caller-chosen schedulers to a Maybe via applySchedulers; the constructor takes
 * observeOn first, while applySchedulers takes subscribeOn first, hence the swapped order.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Scheduler

/** Reactive Transformer for custom schedulers */
private class MaybeWithTransformer(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler
) :
    MaybeTransformer<Any, Any> {

    override fun apply(upstream: Maybe<Any>): Maybe<Any> {
        return upstream.applySchedulers(subscribeOn, observeOn)
    }
}
