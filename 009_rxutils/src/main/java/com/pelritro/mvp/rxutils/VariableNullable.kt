/*
 * Holds an optional value and emits each assignment or publish call through a BehaviorSubject.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class VariableNullable<T>(initialValue: T? = null): Publishable {

    val subject: BehaviorSubject<T>

    val observable: Observable<T> by lazy { subject }

    var value: T? = initialValue
    set(value) {
        subject.onNext(value)
        field = value
    }

    init {
        // With no initial value the subject starts empty, so subscribers get nothing until the
        // first assignment or publish.
        if (initialValue == null) {
            this.subject = BehaviorSubject.create()
        } else {
            this.subject = BehaviorSubject.create(initialValue)
        }

    }

    override fun publish() {
        subject.onNext(value)
    }
}
