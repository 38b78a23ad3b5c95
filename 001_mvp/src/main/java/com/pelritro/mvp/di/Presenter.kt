/*
 * Base presenter: subscriptions passed to link gather in one container that destroy disposes,
 * while the other lifecycle hooks default to no-ops.
 */
package com.pelritro.mvp.di

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

@Suppress("PropertyName")
abstract class Presenter<T : View> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var view: T

    protected val disposables = CompositeDisposable()

    protected fun link(disposable: Disposable) {
        disposables += disposable
    }

    open fun create() {}

    open fun start() {}

    open fun resume() {}

    open fun pause() {}

    open fun stop() {}

    /**
     * An override that skips super leaves the linked subscriptions undisposed.
     */
    open fun destroy() {
        disposables.dispose()
    }
}
