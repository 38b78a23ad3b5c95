/*
 * Gives Observable, Flowable, Completable, Maybe and Single each an applySchedulers extension plus
 * the presets onIO, onCompute and onNewThread. Every preset sends delivery to the Android main
 * thread and only picks where subscription and disposal run. Operators chained after any of these
 * calls run on the observeOn scheduler, so extra background work belongs before the call.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Reactive extension functions for Observable */
fun <T> Observable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler) : Observable<T> {
    // The source's subscription work runs on subscribeOn, and unsubscribeOn puts disposal there
    // too, off the observing thread; observeOn comes last so only downstream delivery switches.
    // Example: applySchedulers(io, main) runs a network call on an io worker and hands its result
    // to main.
    return subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)
}

fun <T> Observable<T>.onIO() : Observable<T> {
    // io is RxJava's pool meant for blocking work such as disk or network calls.
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.onCompute() : Observable<T> {
    // computation is RxJava's CPU-bound pool sized to the processor count, so blocking here can
    // starve other tasks.
    return applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.onNewThread() : Observable<T> {
    // newThread starts a fresh thread per subscription instead of reusing a pool.
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

/** Reactive extension functions for Flowable */
fun <T> Flowable<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler) : Flowable<T> {
    return subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)
}

fun <T> Flowable<T>.onIO() : Flowable<T> {
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.onCompute() : Flowable<T> {
    return applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.onNewThread() : Flowable<T> {
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

/** Reactive extension functions for Completable */
fun Completable.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler) : Completable {
    // A Completable carries no items, so only its completion or error signal moves to observeOn.
    return subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)
}

fun Completable.onIO() : Completable {
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun Completable.onNewThread() : Completable {
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

fun Completable.onCompute() : Completable {
    return applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
}

/** Reactive extension functions for Maybe */
fun <T> Maybe<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler) : Maybe<T> {
    return subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)
}

fun <T> Maybe<T>.onIO() : Maybe<T> {
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.onNewThread() : Maybe<T> {
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.onCompute() : Maybe<T> {
    return applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
}

/** Reactive extension functions for Single */
fun <T> Single<T>.applySchedulers(subscribeOn: Scheduler, observeOn: Scheduler) : Single<T> {
    // A Single's one success value or its error reaches downstream on observeOn.
    return subscribeOn(subscribeOn).unsubscribeOn(subscribeOn).observeOn(observeOn)
}

fun <T> Single<T>.onIO() : Single<T> {
    return applySchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
}

fun <T> Single<T>.onNewThread() : Single<T> {
    return applySchedulers(Schedulers.newThread(), AndroidSchedulers.mainThread())
}

fun <T> Single<T>.onCompute() : Single<T> {
    // Like every preset, this pins delivery to the main thread; other observer threads need
    // applySchedulers directly.
    return applySchedulers(Schedulers.computation(), AndroidSchedulers.mainThread())
}
