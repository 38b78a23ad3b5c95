/*
 * Holds an optional value and mirrors it into a BehaviorSubject, which cannot carry null, so only
 * non-null values are ever emitted.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VariableNullable<T> private constructor(initialValue: T?) : Publishable {

    override fun publish() {
        // The subject does not accept null, so an unset value is not published
        value?.let { subject.onNext(it) }
    }

    /**
     * Without an initial value, subscribers receive nothing until the first non-null value is set
     * or published.
     */
    private val subject: BehaviorSubject<T> = if (initialValue == null) {
        BehaviorSubject.create()
    } else {
        BehaviorSubject.createDefault(initialValue)
    }

    val observable: Observable<T> by lazy {
        subject
    }

    var value: T? = initialValue
        set(value) {
            // Setting null stores it but emits nothing, so subscribers keep the last non-null
            // value.
            if (value != null) {
                subject.onNext(value)
            }
            field = value
        }

    companion object {
        fun <E> create(initialValue: E? = null): VariableNullable<E> {
            return VariableNullable(initialValue)
        }
    }
}
