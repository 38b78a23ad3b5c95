/*
 * Checks, under Robolectric, which threads the scheduler helpers run work and deliver results on,
 * for all five RxJava 2 source types and for RxJava 1 observables. Each case subscribes a source
 * whose work records its thread name; assertRuns then pumps the main looper until the result
 * callback records its own thread and compares both names with expected prefixes. Extension
 * helpers, the preset composers and composers built from explicit schedulers are each checked this
 * way.
 */
package com.pelritro.mvp.rxutils

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.functions.Action1

/**
 * Thread name prefixes matched with startsWith: the RxJava 2 io, computation and new-thread pools,
 * then the RxJava 1 io pool; NEW_THREAD serves both RxJava versions.
 */
private const val IO = "RxCachedThreadScheduler"
private const val COMPUTE = "RxComputationThreadPool"
private const val NEW_THREAD = "RxNewThreadScheduler"
private const val IO1 = "RxIoScheduler"

@RunWith(RobolectricTestRunner::class)
class SchedulersTest {

    /**
     * The main looper's thread name is the default expected prefix for results, since most helpers
     * under test deliver on the main thread.
     */
    private val main = Looper.getMainLooper().thread.name

    /**
     * Written from worker threads and read by the test thread, hence volatile.
     */
    @Volatile private var workedOn: String? = null
    @Volatile private var doneOn: String? = null

    private fun work(): String {
        workedOn = Thread.currentThread().name
        return "done"
    }

    /**
     * Three result callbacks exist because Observable-style, Completable and RxJava 1 subscribe
     * calls take different callback types; each records the thread it ran on.
     */
    private val done = Consumer<Any> { doneOn = Thread.currentThread().name }
    private val completed = Action { doneOn = Thread.currentThread().name }
    private val done1 = Action1<Any> { doneOn = Thread.currentThread().name }

    /** Subscribes, runs the main looper until a result arrives, then checks both threads. */
    private fun assertRuns(workPrefix: String, donePrefix: String = main, subscribe: () -> Unit) {
        // Cleared first so a name left by the previous case cannot satisfy this one.
        workedOn = null
        doneOn = null
        subscribe()
        val deadline = System.currentTimeMillis() + 5000
        while (doneOn == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs callbacks posted to the main thread; without it a result
            // observed on main would never arrive. The loop gives up after five seconds, and then
            // the !! below fails the test.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        assertTrue("work ran on $workedOn", workedOn!!.startsWith(workPrefix))
        assertTrue("result arrived on $doneOn", doneOn!!.startsWith(donePrefix))
    }

    private val observable = Observable.fromCallable(::work)
    private val flowable = Flowable.fromCallable(::work)
    private val completable = Completable.fromAction { work() }
    private val maybe = Maybe.fromCallable(::work)
    private val single = Single.fromCallable(::work)

    @Test
    fun helpersRunWorkOnTheirSchedulerAndResultsOnMain() {
        assertRuns(IO) { observable.onIO().subscribe(done) }
        assertRuns(COMPUTE) { observable.onCompute().subscribe(done) }
        assertRuns(NEW_THREAD) { observable.onNewThread().subscribe(done) }
        assertRuns(IO) { flowable.onIO().subscribe(done) }
        assertRuns(COMPUTE) { flowable.onCompute().subscribe(done) }
        assertRuns(NEW_THREAD) { flowable.onNewThread().subscribe(done) }
        assertRuns(IO) { completable.onIO().subscribe(completed) }
        assertRuns(COMPUTE) { completable.onCompute().subscribe(completed) }
        assertRuns(NEW_THREAD) { completable.onNewThread().subscribe(completed) }
        assertRuns(IO) { maybe.onIO().subscribe(done) }
        assertRuns(COMPUTE) { maybe.onCompute().subscribe(done) }
        assertRuns(NEW_THREAD) { maybe.onNewThread().subscribe(done) }
        assertRuns(IO) { single.onIO().subscribe(done) }
        assertRuns(COMPUTE) { single.onCompute().subscribe(done) }
        assertRuns(NEW_THREAD) { single.onNewThread().subscribe(done) }
    }

    @Test
    fun composersRunWorkOnTheirSchedulerAndResultsOnMain() {
        assertRuns(IO) { observable.compose(RxObservableComposer.io()).subscribe(done) }
        assertRuns(NEW_THREAD) { observable.compose(RxObservableComposer.newThread()).subscribe(done) }
        assertRuns(COMPUTE) { observable.compose(RxObservableComposer.compute()).subscribe(done) }
        assertRuns(IO) { flowable.compose(RxFlowableComposer.io()).subscribe(done) }
        assertRuns(NEW_THREAD) { flowable.compose(RxFlowableComposer.newThread()).subscribe(done) }
        assertRuns(COMPUTE) { flowable.compose(RxFlowableComposer.compute()).subscribe(done) }
        assertRuns(IO) { completable.compose(RxCompletableComposer.io()).subscribe(completed) }
        assertRuns(NEW_THREAD) { completable.compose(RxCompletableComposer.newThread()).subscribe(completed) }
        assertRuns(COMPUTE) { completable.compose(RxCompletableComposer.compute()).subscribe(completed) }
        assertRuns(IO) { maybe.compose(RxMaybeComposer.io()).subscribe(done) }
        assertRuns(NEW_THREAD) { maybe.compose(RxMaybeComposer.newThread()).subscribe(done) }
        assertRuns(COMPUTE) { maybe.compose(RxMaybeComposer.compute()).subscribe(done) }
        assertRuns(IO) { single.compose(RxSingleComposer.io()).subscribe(done) }
        assertRuns(NEW_THREAD) { single.compose(RxSingleComposer.newThread()).subscribe(done) }
        assertRuns(COMPUTE) { single.compose(RxSingleComposer.compute()).subscribe(done) }
    }

    @Test
    fun composersWithSubscribeOnTheSecondSchedulerAndObserveOnTheFirst() {
        val observeOn = AndroidSchedulers.mainThread()
        val subscribeOn = Schedulers.newThread()
        // with takes the observe scheduler first and the subscribe scheduler second, so work must
        // land on a new thread and the result on main.
        assertRuns(NEW_THREAD) { observable.compose(RxObservableComposer.with(observeOn, subscribeOn)).subscribe(done) }
        assertRuns(NEW_THREAD) { flowable.compose(RxFlowableComposer.with(observeOn, subscribeOn)).subscribe(done) }
        assertRuns(NEW_THREAD) { completable.compose(RxCompletableComposer.with(observeOn, subscribeOn)).subscribe(completed) }
        assertRuns(NEW_THREAD) { maybe.compose(RxMaybeComposer.with(observeOn, subscribeOn)).subscribe(done) }
        assertRuns(NEW_THREAD) { single.compose(RxSingleComposer.with(observeOn, subscribeOn)).subscribe(done) }
    }

    @Test
    fun rxJava1HelpersAndComposer() {
        val observable1 = rx.Observable.fromCallable(::work)
        assertRuns(IO1) { observable1.onIO().subscribe(done1) }
        // onBackground observes on io as well, so the result is expected on an RxJava 1 io thread
        // too.
        assertRuns(IO1, IO1) { observable1.onBackground().subscribe(done1) }
        assertRuns(NEW_THREAD) { observable1.onNewThread().subscribe(done1) }
        // onMain subscribes on the main thread, so the work itself must run there.
        assertRuns(main) { observable1.onMain().subscribe(done1) }
        assertRuns(IO1) { observable1.compose(RxComposer.io()).subscribe(done1) }
        assertRuns(NEW_THREAD) { observable1.compose(RxComposer.newThread()).subscribe(done1) }
        assertRuns(main) { observable1.compose(RxComposer.main()).subscribe(done1) }
    }
}
