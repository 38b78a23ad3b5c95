/*
 * Wraps a value in a BehaviorSubject: new subscribers to observable get the latest value first,
 * and each assignment or publish() emits it again.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * A Variable value wrapper.
 */
class Variable<T: Any> private constructor(initialValue: T) : Publishable {

    private val subject: BehaviorSubject<T> = BehaviorSubject.create(initialValue)

    val observable: Observable<T> by lazy {
        subject
    }

    var value: T = initialValue
        set(value) {
            // Emits before storing, so subscribers reading value inside onNext still see the old
            // one.
            subject.onNext(value)
            field = value
        }

    override fun publish() {
        subject.onNext(value)
    }

    companion object {
        fun <T: Any> create(initialValue: T) = Variable<T>(initialValue = initialValue)
    }
}
