/*
 * Builds FlowableTransformers that pass a Flowable to applySchedulers with a pair of schedulers.
 * The presets put the Android main thread first and vary only the second: io, a new thread each
 * time, or computation.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxFlowableComposer {

    @JvmStatic
    fun <T> io(): FlowableTransformer<T, T> = FlowableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.io())
    }

    @JvmStatic
    fun <T> newThread(): FlowableTransformer<T, T> = FlowableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.newThread())
    }

    @JvmStatic
    fun <T> compute(): FlowableTransformer<T, T> = FlowableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.computation())
    }

    /**
     * Lets the caller pick both schedulers, in the same order the presets use.
     */
    @JvmStatic
    fun <T> with(observeOn: Scheduler, subscribeOn: Scheduler): FlowableTransformer<T, T> {
        return FlowableTransformer {
            it.applySchedulers(observeOn, subscribeOn)
        }
    }

}
