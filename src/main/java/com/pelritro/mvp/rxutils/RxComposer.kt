package com.pelritro.mvp.rxutils

import rx.Observable

object RxComposer {

    /**
     * Compose task in thread-pool
     *
     * @return observable T
     */
    fun <T> io(): Observable.Transformer<T, T> {
        // Built anew per call so T is inferred at each compose site; the actual work is delegated
        // to onIO.
        return Observable.Transformer<T, T> { observable -> observable.onIO() }
    }

    /**
     * Compose task in new thread
     *
     * @return observable T
     */
    fun <T> newThread(): Observable.Transformer<T, T> {
        return Observable.Transformer<T, T> { observable -> observable.onNewThread() }
    }

    /**
     * Compose task in UI thread
     *
     * @return observable T
     */
    fun <T> main(): Observable.Transformer<T, T> {
        return Observable.Transformer<T, T> { observable -> observable.onMain() }
    }
}
