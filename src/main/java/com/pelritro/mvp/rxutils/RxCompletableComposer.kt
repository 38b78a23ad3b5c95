/*
 * Wraps the Completable scheduler extensions as CompletableTransformers for use with compose.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler

object RxCompletableComposer {
    fun io() =
            CompletableTransformer { it.onIO() }

    fun newThread() =
            CompletableTransformer { it.onNewThread() }

    fun compute() =
            CompletableTransformer { it.onCompute() }

    /**
     * observeOn comes first here but is passed second, because arguments are matched to
     * applySchedulers by role.
     */
    fun with(observeOn: Scheduler, subscribeOn: Scheduler) =
            CompletableTransformer { it.applySchedulers(subscribeOn, observeOn) }
}
