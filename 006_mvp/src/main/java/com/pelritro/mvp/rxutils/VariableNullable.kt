/*
 * Like Variable but allows null. A null initial value starts the subject empty, so subscribers
 * wait for the first non-null value. Setting null stores it without emitting, which leaves
 * observers on the last non-null value.
 */
package com.pelritro.mvp.rxutils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VariableNullable<T> private constructor(initialValue: T?):Publishable {

    private val subject = if(initialValue==null) BehaviorSubject.create<T>() else BehaviorSubject.createDefault(initialValue)

    val observable: Observable<T> by lazy { subject as Observable<T> }

    var value:T? = initialValue
        set(value) {
            if(value != null) {
                subject.onNext(value)
            }
            field = value
        }

    override fun publish() {
        // The subject does not accept null values
        value?.let { subject.onNext(it) }
    }

    companion object {
        fun <T> create(initialValue: T? = null): VariableNullable<T> = VariableNullable(initialValue)
    }
}
