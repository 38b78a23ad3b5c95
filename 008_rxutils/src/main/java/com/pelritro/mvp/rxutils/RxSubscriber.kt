/*
 * Keeps RxJava subscriptions in a list so that one unlinkAll call cancels all of them and empties
 * the list.
 */
package com.pelritro.mvp.rxutils

import java.util.LinkedList

import rx.Subscription

class RxSubscriber {

    private val subscriptions = LinkedList<Subscription>()

    fun link(subscription: Subscription) {
        this.subscriptions.add(subscription)
    }

    fun unlinkAll() {
        if (subscriptions.isEmpty()) return

        for (sub in subscriptions) {
            sub.safeUnsubscribe()
        }

        // Clearing after the loop lets this holder be reused; entries that were already cancelled
        // are skipped by safeUnsubscribe.
        this.subscriptions.clear()
    }

    fun Subscription?.safeUnsubscribe() {
        if (this == null) return

        if (!this.isUnsubscribed) {
            this.unsubscribe()
        }
    }

}
