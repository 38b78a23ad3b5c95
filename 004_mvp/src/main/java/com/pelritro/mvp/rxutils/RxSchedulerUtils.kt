/*
 * Extension functions that pick threads for Observable, Flowable, Completable and Maybe chains.
 * Each type gets an applySchedulers taking both schedulers, plus three shortcuts passing the
 * RxJava io, computation or newThread scheduler for subscribing and the Android main thread for
 * observing. Operators chained after these calls run on the observing scheduler.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribing and disposal both run on subscribeOn; observeOn comes last, so only downstream
 * signals switch to observeOn.
 */
fun <T> Observable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Observable<T> =
        subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)

/**
 * io uses a growing thread pool for blocking work; results arrive on the main thread.
 */
fun <T> Observable<T>.onIO(): Observable<T> =
        applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())

fun <T> Observable<T>.onCompute(): Observable<T> =
        applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())

/**
 * newThread creates a fresh thread per subscription rather than reusing a pool.
 */
fun <T> Observable<T>.onNewThread(): Observable<T> =
        applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())


/**
 * On Flowable, observeOn also holds a bounded, backpressured buffer between the two threads.
 */
fun <T> Flowable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<T> =
        subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)

fun <T> Flowable<T>.onIO(): Flowable<T> =
        applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())

fun <T> Flowable<T>.onCompute(): Flowable<T> =
        applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())

fun <T> Flowable<T>.onNewThread(): Flowable<T> =
        applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())


fun Completable.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)

fun Completable.onIO(): Completable =
        applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())

fun Completable.onNewThread(): Completable =
        applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())

fun Completable.onCompute(): Completable =
        applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())


/**
 * A Maybe delivers at most one success, an error or a completion on observeOn.
 */
fun <T> Maybe<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Maybe<T> =
        subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)

fun <T> Maybe<T>.onIO(): Maybe<T> =
        applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())

fun <T> Maybe<T>.onNewThread(): Maybe<T> =
        applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())

fun <T> Maybe<T>.onCompute(): Maybe<T> =
        applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
