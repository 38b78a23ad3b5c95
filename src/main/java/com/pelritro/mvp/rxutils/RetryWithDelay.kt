/*
 * Serves as a retryWhen handler: each upstream error waits exponentially longer before
 * resubscribing, and errors beyond numberOfTry pass through.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RetryWithDelay(
        private val numberOfTry: Int,
        private val exponentialBase: Int = 2,
        private val timeUnit: TimeUnit = TimeUnit.SECONDS,
        private val scheduler: Scheduler = Schedulers.computation()
) : Function<Observable<Throwable>, ObservableSource<Any>> {

    /**
     * Lives on the instance, so every error this object handles counts toward the limit.
     */
    private var retryCount = 0

    override fun apply(throwableObs: Observable<Throwable>): ObservableSource<Any> =
            throwableObs.flatMap {
                // The comparison uses the old count, the delay the new one: numberOfTry 3, base 2
                // waits 2, 4, 8 seconds, then the fourth error propagates.
                if (retryCount++ < numberOfTry)
                    Observable.timer(exponentialBase.toDouble().pow(retryCount).toLong(), timeUnit, scheduler)
                else
                    Observable.error<Any>(it)
            }
}
