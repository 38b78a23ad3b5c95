/*
 * Moves a Flowable's subscription to the io scheduler and its delivery to the Android main thread
 * via onIO.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/** Reactive Transformer on io() thread */
private object FlowableIoTransformer : FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream.onIO()
    }
}
