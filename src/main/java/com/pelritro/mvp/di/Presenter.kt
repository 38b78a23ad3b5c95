/*
 * Base presenter holding a view, lifecycle hooks for subclasses and a CompositeDisposable that
 * collects subscriptions until destroy() releases them.
 */
package com.pelritro.mvp.di

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

abstract class Presenter<T : BaseView> {

    /**
     * Must be assigned before withContext runs, else Kotlin throws
     * UninitializedPropertyAccessException.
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
     * Overrides must call super or linked subscriptions stay active; anything linked afterwards is
     * disposed at once.
     */
    open fun destroy() {
        disposables.dispose()
    }

    fun withContext(block: Context.() -> Unit) {
        view.getVContext()?.block()
    }
}
