/*
 * Extension functions that set where an RxJava Observable, Flowable or Completable does its
 * upstream work and where it delivers results. Each of the three types has an applySchedulers that
 * subscribes and disposes on one scheduler and observes on another. The onIO, onCompute and
 * onNewThread shortcuts pass an RxJava worker scheduler for the upstream side and always the
 * Android main thread for delivery, so downstream callbacks can touch views. The composer objects
 * wrap these same calls as transformers.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * unsubscribeOn moves the upstream's disposal onto the subscribe scheduler, so cleanup does not
 * run on whichever thread calls dispose.
 */
fun <T> Observable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Observable<T> =
        subscribeOn(subscribeOn)
                .unsubscribeOn(subscribeOn)
                .observeOn(observeOn)

/**
 * The io scheduler grows its thread pool as needed, which suits blocking calls such as network or
 * disk.
 */
fun <T> Observable<T>.onIO(): Observable<T> =
        applySchedulers(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        )

/**
 * The computation scheduler has a fixed pool sized to the CPU cores and is meant for non-blocking
 * work.
 */
fun <T> Observable<T>.onCompute(): Observable<T> =
        applySchedulers(
                Schedulers.computation(),
                AndroidSchedulers.mainThread()
        )

/**
 * newThread starts a fresh thread for each subscription.
 */
fun <T> Observable<T>.onNewThread(): Observable<T> =
        applySchedulers(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
        )

fun <T> Flowable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<T> =
        subscribeOn(subscribeOn)
                .unsubscribeOn(subscribeOn)
                .observeOn(observeOn)

fun <T> Flowable<T>.onIO(): Flowable<T> =
        applySchedulers(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        )

fun <T> Flowable<T>.onCompute(): Flowable<T> =
        applySchedulers(
                Schedulers.computation(),
                AndroidSchedulers.mainThread()
        )

fun <T> Flowable<T>.onNewThread(): Flowable<T> =
        applySchedulers(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
        )

/**
 * A Completable emits no items, so only its completion or error signal is moved to observeOn.
 */
fun Completable.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        subscribeOn(subscribeOn)
                .unsubscribeOn(subscribeOn)
                .observeOn(observeOn)

fun Completable.onIO(): Completable =
        applySchedulers(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        )

fun Completable.onNewThread(): Completable =
        applySchedulers(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
        )

fun Completable.onCompute(): Completable =
        applySchedulers(
                Schedulers.computation(),
                AndroidSchedulers.mainThread()
        )
