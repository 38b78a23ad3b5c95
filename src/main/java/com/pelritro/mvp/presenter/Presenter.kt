/*
 * Base presenter with empty lifecycle hooks and a CompositeDisposable that collects subscriptions
 * passed to link. destroy disposes them all, and after that the composite disposes any newly
 * linked subscription at once.
 */
package com.pelritro.mvp.presenter

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

open class Presenter(context: Context? = null) {
    /**
     * Only the application context is stored, and the field is null when no context was given.
     */
    protected val appContext = context?.applicationContext
    protected val disposables = CompositeDisposable()

    protected fun link(disposable: Disposable) {
        disposables += disposable
    }

    open fun create() {}
    open fun start() {}
    open fun resume() {}
    open fun pause() {}
    open fun stop() {}

    open fun destroy() {
        disposables.dispose()
    }
}
