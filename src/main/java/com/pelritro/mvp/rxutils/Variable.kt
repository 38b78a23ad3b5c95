/*
 * Observable holder of a non-null value backed by a BehaviorRelay, which replays the latest value
 * to each new subscriber.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class Variable<T : Any> private constructor(initialValue: T) : Publishable {

    private val subject: BehaviorRelay<T> = BehaviorRelay.createDefault(initialValue)

    val observable: Observable<T> by lazy {
        subject
    }

    var value: T = initialValue
        set(value) {
            // Emits only on change by equals: with value 3, setting 3 emits nothing, while setting
            // 4 emits 4.
            if (value != field) {
                subject.accept(value)
                field = value
            }
        }

    override fun publish() {
        subject.accept(value)
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(initialValue: T): Variable<T> {
            return Variable(initialValue)
        }
    }

}
