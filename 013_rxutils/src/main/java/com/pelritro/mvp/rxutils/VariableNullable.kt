/*
 * Keeps a nullable value and pushes each assignment into an RxJava BehaviorSubject, so new
 * subscribers get the latest value at once. publish() sends the current value again without
 * changing it.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class VariableNullable<T> private constructor(initialValue: T? = null) : Publishable {
    // Without an initial value the subject emits nothing until a value is set
    private val subject: BehaviorSubject<T> = if (initialValue == null) BehaviorSubject.create<T>() else BehaviorSubject.create<T>(initialValue)
    val observable: Observable<T> by lazy { subject }
    var value: T? = initialValue
        set(newValue) {
            // Emits before storing, so a subscriber that reads value during onNext still sees the
            // previous value.
            subject.onNext(newValue)
            field = newValue
        }

    override fun publish() {
        subject.onNext(value)
    }

    companion object {
        /**
         * Instances come only from here, because the constructor is private.
         */
        fun <T> create(initialValue: T?) = VariableNullable<T>(initialValue)
    }
}
