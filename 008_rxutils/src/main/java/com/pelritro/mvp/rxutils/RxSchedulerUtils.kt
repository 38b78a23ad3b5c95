/*
 * Extension functions that choose the schedulers an RxJava Observable subscribes, unsubscribes and
 * delivers on, with three presets built on one helper.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Unsubscription uses the subscribe scheduler, so teardown runs where the work was started.
 */
fun <T> Observable<T>.applySchedulers(subscriber: Scheduler, observer: Scheduler): Observable<T> = subscribeOn(subscriber)
        .unsubscribeOn(subscriber)
        .observeOn(observer)

fun <T> Observable<T>.onIO() = this.applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())

fun <T> Observable<T>.onBackground() = this.applySchedulers(Schedulers.io(), Schedulers.io())

fun <T> Observable<T>.onMain() = this.applySchedulers(AndroidSchedulers.mainThread(), AndroidSchedulers.mainThread())
