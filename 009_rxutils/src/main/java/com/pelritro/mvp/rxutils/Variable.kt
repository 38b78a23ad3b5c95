/*
 * Holds a value and pushes every assignment, or a publish call, through a BehaviorSubject, which
 * replays the latest value to new subscribers.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class Variable<T: Any>(initialValue: T): Publishable {

    val subject: BehaviorSubject<T>

    val observable: Observable<T> by lazy { subject }

    var value: T = initialValue
    set(value) {
        subject.onNext(value)
        field = value
    }

    init {
        this.subject = BehaviorSubject.create(initialValue)
    }

    override fun publish() {
        subject.onNext(value)
    }
}
