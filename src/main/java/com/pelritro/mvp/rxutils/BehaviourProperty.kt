/*
 * Holds one non-null value and emits every assignment through a BehaviorSubject that replays the
 * latest value to new subscribers.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class BehaviourProperty<T : Any>(initialValue: T) {
    private var subject: BehaviorSubject<T> = BehaviorSubject.create(initialValue)

    val observable: Observable<T> by lazy { this.subject }

    var value: T = initialValue
        set(value) {
            subject.onNext(value)
            field = value
        }
}
