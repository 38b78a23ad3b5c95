/*
 * Moves a Flowable's subscription to the computation scheduler and its delivery to the Android
 * main thread via onCompute.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/** Reactive Transformer on compute() thread */
private object FlowableComputeTransformer : FlowableTransformer<Any, Any> {

    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream.onCompute()
    }
}
