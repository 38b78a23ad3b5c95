/*
 * Applies caller-chosen schedulers to a Single; RxSingleComposer.with builds it passing observeOn
 * first, and apply swaps the order for applySchedulers.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer

/** Reactive Transformer for custom schedulers */
internal class SingleWithTransformer(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
) :
    SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): Single<Any> {
        return upstream.applySchedulers(subscribeOn, observeOn)
    }
}
