/*
 * Unsubscribes a possibly null subscription, skipping it if null or already unsubscribed;
 * RxSubscriber.unlinkAll calls this for each linked subscription.
 */
package com.pelritro.mvp.rxutils

import rx.Subscription

fun Subscription?.safeUnsubscribe() {
    if (this == null) return
    if (!this.isUnsubscribed) {
        this.unsubscribe()
    }
}
