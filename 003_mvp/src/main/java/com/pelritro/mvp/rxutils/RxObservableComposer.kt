/*
 * Observable counterpart of the Flowable composer: each transformer passes the Observable to
 * applySchedulers. The presets put the Android main thread first and io, a new thread, or
 * computation second.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxObservableComposer {

    @JvmStatic
    fun <T> io(): ObservableTransformer<T, T> = ObservableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.io())
    }

    @JvmStatic
    fun <T> newThread(): ObservableTransformer<T, T> = ObservableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.newThread())
    }

    @JvmStatic
    fun <T> compute(): ObservableTransformer<T, T> = ObservableTransformer {
        it.applySchedulers(AndroidSchedulers.mainThread(), Schedulers.computation())
    }

    /**
     * The caller supplies both schedulers, in the same order the presets pass to applySchedulers.
     */
    @JvmStatic
    fun <T> with(observeOn: Scheduler, subscribeOn: Scheduler): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.applySchedulers(observeOn, subscribeOn)
        }
    }

}
