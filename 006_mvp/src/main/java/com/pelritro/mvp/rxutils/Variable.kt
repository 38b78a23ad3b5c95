/*
 * Holds one non-null value and mirrors it into a BehaviorSubject, so each new subscriber first
 * gets the current value and then every later one.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class Variable<T: Any> private constructor(initialValue: T): Publishable {

    private val subject = BehaviorSubject.createDefault(initialValue)

    val observable: Observable<T> by lazy { subject }

    var value = initialValue
        set(value) {
            // Emits before storing, so a subscriber that reads value during onNext still sees the
            // old value.
            subject.onNext(value)
            field = value
        }

    override fun publish() {
        subject.onNext(value)
    }

    companion object {
        fun<T: Any> create(initialValue: T): Variable<T> = Variable(initialValue)
    }
}
