package com.pelritro.mvp.rxutils

import java.util.LinkedList

import rx.Subscription

class RxSubscriber {
    private val subscriptions = LinkedList<Subscription>()

    // linked subscribed subscription to somewhere
    fun link(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    // un-subscribe all currently subscribed subscriptions
    fun unlinkAll() {
        if (subscriptions.isEmpty()) return

        // Every subscription is unsubscribed before the list is cleared; one linked twice is only
        // unsubscribed once.
        subscriptions.forEach { it.safeUnsubscribe() }
        subscriptions.clear()
    }
}
