/*
 * Nullable variant: null values are stored but never emitted, so subscribers only ever see
 * non-null states.
 */
package com.pelritro.mvp.rxutils

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class VariableNullable<T> private constructor(initialValue: T?): Publishable {

    /**
     * With a null start the relay holds no value, so subscribers receive nothing until a non-null
     * value arrives.
     */
    private val subject: BehaviorRelay<T> = if (initialValue == null) BehaviorRelay.create<T>() else BehaviorRelay.createDefault(initialValue)

    val observable: Observable<T> by lazy { subject }

    var value: T? = initialValue
        set(value) {
            value?.let { subject.accept(it) }
            field = value
        }

    companion object {
        fun <T: Any?> create(initialValue: T? = null) = VariableNullable(initialValue)
    }

    override fun publish() {
        value ?: return
        subject.accept(value!!)
    }
}
