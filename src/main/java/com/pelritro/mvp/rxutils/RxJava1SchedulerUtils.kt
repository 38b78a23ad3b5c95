@file:JvmName("RxJava1SchedulerUtils")

package com.pelritro.mvp.rxutils

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Unsubscription runs on the same scheduler as subscription, so the source's teardown happens off
 * the observer's thread.
 */
fun <T> Observable<T>.applySchedulers(subscriber: Scheduler, observer: Scheduler): Observable<T> = this
        .subscribeOn(subscriber)
        .unsubscribeOn(subscriber)
        .observeOn(observer)

fun <T> Observable<T>.onIO(): Observable<T> {
    val subscriber = Schedulers.io()
    val observer = AndroidSchedulers.mainThread()
    return applySchedulers(subscriber, observer)
}

/**
 * Callbacks also run on the IO pool, never the main thread, so subscribers here must not touch
 * views.
 */
fun <T> Observable<T>.onBackground(): Observable<T> {
    val subscriber = Schedulers.io()
    val observer = Schedulers.io()
    return applySchedulers(subscriber, observer)
}

fun <T> Observable<T>.onNewThread(): Observable<T> {
    val subscriber = Schedulers.newThread()
    val observer = AndroidSchedulers.mainThread()
    return applySchedulers(subscriber, observer)
}

fun <T> Observable<T>.onMain(): Observable<T> {
    val subscriber = AndroidSchedulers.mainThread()
    val observer = AndroidSchedulers.mainThread()
    return applySchedulers(subscriber, observer)
}
