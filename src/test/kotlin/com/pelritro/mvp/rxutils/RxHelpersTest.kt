/*
 * Tests the delayed-retry function, the subscription holder, the null-safe unsubscribe extension
 * and the two behaviour properties. A TestScheduler drives virtual time in the retry test so
 * nothing really waits, and counting subscriptions show how often unsubscribe is called.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import rx.Subscription
import java.util.concurrent.TimeUnit

class RxHelpersTest {

    @Test
    fun retryWithDelayWaitsBasePowersThenPassesTheError() {
        val scheduler = TestScheduler()
        val error = IllegalStateException()
        var subscriptions = 0
        val observer = Observable.defer { subscriptions++; Observable.error<Int>(error) }
                .retryWhen(RetryWithDelay(2, 3, TimeUnit.SECONDS, scheduler))
                .test()
        // With a base of 3 seconds the waits grow as its powers: 3 seconds before the first retry
        // and 9 before the second, 12 seconds of virtual time in all.
        val waits = listOf(3L, 9L)
        for ((retry, wait) in waits.withIndex()) {
            // One second short of each wait must not resubscribe yet and the last second must, so
            // subscriptions goes from 1 to 2, then to 3.
            scheduler.advanceTimeBy(wait - 1, TimeUnit.SECONDS)
            assertEquals(retry + 1, subscriptions)
            observer.assertNoErrors()
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals(retry + 2, subscriptions)
        }
        // After the two permitted retries the third error reaches the observer unchanged.
        observer.assertError(error)
    }

    private class CountingSubscription : Subscription {
        var calls = 0
        override fun unsubscribe() { calls++ }
        override fun isUnsubscribed() = calls > 0
    }

    @Test
    fun unlinkAllUnsubscribesEachOnceAndForgetsThem() {
        val first = CountingSubscription()
        val second = CountingSubscription()
        val subscriber = RxSubscriber()
        subscriber.link(first)
        subscriber.link(first)
        subscriber.link(second)
        subscriber.unlinkAll()
        assertEquals(listOf(1, 1), listOf(first.calls, second.calls))
        // Resetting the count makes isUnsubscribed false again, so a second unsubscribe would show
        // up if unlinkAll still held the subscription.
        first.calls = 0
        subscriber.unlinkAll()
        assertEquals(0, first.calls)
    }

    @Test
    fun safeUnsubscribeSkipsNullAndFinishedSubscriptions() {
        (null as Subscription?).safeUnsubscribe()
        val subscription = CountingSubscription()
        subscription.safeUnsubscribe()
        // The second call must be skipped because isUnsubscribed is now true.
        subscription.safeUnsubscribe()
        assertEquals(1, subscription.calls)
    }

    @Test
    fun behaviourPropertyEmitsItsValueThenEachNewOne() {
        val property = BehaviourProperty(1)
        val subscriber = property.observable.test()
        property.value = 2
        subscriber.assertValues(1, 2)
    }

    @Test
    fun behaviourListPropertyEmitsEachChange() {
        val property = BehaviourListProperty(mutableListOf("a"))
        // Each emission is copied with toList so every recorded value is a snapshot of the
        // contents at that moment.
        val subscriber = property.observable.map { it.toList() }.test()
        property.add("b")
        property.addAll(listOf("c", "d"))
        property.remove("a")
        property.removeAll(listOf("b", "c"))
        property.clear()
        subscriber.assertValues(listOf("a"), listOf("a", "b"), listOf("a", "b", "c", "d"),
                listOf("b", "c", "d"), listOf("d"), listOf())
    }
}
