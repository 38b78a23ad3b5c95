/*
 * Extensions on RxJava 1 Observables that set where subscription work runs and where results
 * arrive; every preset passes a fixed scheduler pair to applySchedulers.
 */
@file:JvmName("RxJava1SchedulerUtils")

package com.pelritro.mvp.rxutils

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Unsubscription goes to the same scheduler as subscription.
 */
fun <T> Observable<T>.applySchedulers(subscriber: Scheduler, observer: Scheduler): Observable<T> = this
        .subscribeOn(subscriber)
        .unsubscribeOn(subscriber)
        .observeOn(observer)

fun <T> Observable<T>.onIO(): Observable<T> {
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.onBackground(): Observable<T> {
    // Results are also delivered on IO, so observers here must not touch views.
    return applySchedulers(Schedulers.io(), Schedulers.io())
}

fun <T> Observable<T>.onNewThread(): Observable<T> {
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.onMain(): Observable<T> {
    return applySchedulers(AndroidSchedulers.mainThread(), AndroidSchedulers.mainThread())
}
