/*
 * Moves a Flowable's subscription to a new thread and its delivery to the Android main thread via
 * onNewThread.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/** Reactive Transformer on newThread() */
private object FlowableNewThreadTransformer : FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>): Flowable<Any> {
        return upstream.onNewThread()
    }
}
