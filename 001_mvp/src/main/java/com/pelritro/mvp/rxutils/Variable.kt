/*
 * Holds a non-null value mirrored into a BehaviorRelay, so new subscribers get the latest value at
 * once; publish re-emits it unchanged.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class Variable<T: Any> private constructor(initialValue: T): Publishable {

    private val subject = BehaviorRelay.createDefault(initialValue)

    val observable: Observable<T> by lazy { subject }

    var value: T = initialValue
        set(value) {
            // Emits before the backing field updates, so a subscriber reading value during the
            // callback still sees the old one.
            subject.accept(value)
            field = value
        }

    companion object {
        fun <T: Any> create(initialValue: T) = Variable(initialValue)
    }

    override fun publish() {
        subject.accept(value)
    }
}
