/*
 * Base presenter whose linked Rx subscriptions live from create() until destroy() disposes and
 * drops them.
 */
package com.pelritro.mvp.di

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

abstract class Presenter<T : BaseView> {

    lateinit var view: T

    protected var disposables: CompositeDisposable? = null

    protected fun link(disposable: Disposable) {
        // Needs create() to have run and destroy() not yet; otherwise disposables is null and !!
        // throws.
        disposables!! += disposable
    }

    open fun create() {
        this.disposables = CompositeDisposable()
    }

    open fun start() {}
    open fun resume() {}
    open fun pause() {}
    open fun stop() {}

    open fun destroy() {
        disposables?.dispose()
        disposables = null
    }

    fun withContext(block: (Context) -> Unit) {
        // Skips block silently when the view has no context.
        view.vContext?.let {
            block(it)
        }
    }
}
