package com.pelritro.mvp.rxutils

import io.reactivex.MaybeTransformer
import io.reactivex.Scheduler

/**
 * Transformer<T, T>
 */
object RxMaybeComposer {

    /**
     * Maybe<T>
     * .subscribeOn(Schedulers.io())
     * .observeOn(AndroidSchedulers.mainThread())
     */
    fun <T> io(): MaybeTransformer<T, T> =
        MaybeTransformer { maybe ->
            maybe.onIO()
        }

    /**
     * Maybe<T>
     * .subscribeOn(Schedulers.newThread())
     * .observeOn(AndroidSchedulers.mainThread())
     */
    fun <T> newThread(): MaybeTransformer<T, T> =
        MaybeTransformer { maybe ->
            maybe.onNewThread()
        }

    /**
     * Maybe<T>
     * .subscribeOn(Schedulers.computation())
     * .observeOn(AndroidSchedulers.mainThread())
     */
    fun <T> compute(): MaybeTransformer<T, T> =
        MaybeTransformer { maybe ->
            maybe.onCompute()
        }

    /**
     * Maybe<T>
     * .subscribeOn(subscribeOn)
     * .observeOn(observeOn)
     */
    fun <T> with(observeOn: Scheduler, subscribeOn: Scheduler): MaybeTransformer<T, T> =
        MaybeTransformer { maybe ->
            maybe.applySchedulers(subscribeOn, observeOn)
        }

}
