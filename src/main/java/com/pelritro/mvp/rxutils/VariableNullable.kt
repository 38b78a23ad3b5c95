/*
 * Observable holder of a value that may be null, over a BehaviorRelay that carries only non-null
 * values, since RxJava 2 streams reject null.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class VariableNullable<T> private constructor(initialValue: T?) : Publishable {

    // A null initial value starts the relay without any emission
    private val subject: BehaviorRelay<T> = if (initialValue == null) {
        BehaviorRelay.create()
    } else {
        BehaviorRelay.createDefault(initialValue)
    }

    val observable: Observable<T> by lazy {
        subject
    }

    var value: T? = initialValue
        set(value) {
            // Null is stored but not emitted, so subscribers keep the last non-null value. With
            // value "a", setting null and then "a" emits "a" again, because field is null at that
            // point.
            if (value != null && value != field) {
                subject.accept(value)
            }
            field = value
        }

    override fun publish() {
        value?.let {
            subject.accept(it)
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(initialValue: T? = null): VariableNullable<T> {
            return VariableNullable(initialValue)
        }
    }

}
