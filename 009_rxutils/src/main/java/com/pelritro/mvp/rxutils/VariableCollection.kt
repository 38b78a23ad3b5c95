/*
 * Wraps a mutable collection in a BehaviorSubject and emits that same collection object after each
 * assignment or, by default, after each in-place mutation. Passing triggerOnNext = false lets
 * callers batch several changes and then emit once with publish.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class VariableCollection<T> private constructor(initialValue: MutableCollection<T>): Publishable {

    companion object {
        /**
         * The only way to build an instance, since the constructor is private.
         */
        fun <T> create(defaultValue: MutableCollection<T>): VariableCollection<T> {
            return VariableCollection(defaultValue)
        }
    }

    private var subject: BehaviorSubject<MutableCollection<T>>

    val observable: Observable<MutableCollection<T>> by lazy { subject }

    var value: MutableCollection<T> = initialValue
    set(value) {
        subject.onNext(value)
        field = value
    }

    init {
        this.subject = BehaviorSubject.create(initialValue)
    }

    fun add(element: T, triggerOnNext: Boolean = true): Boolean {
        val added = value.add(element)
        // Emits even when add returned false, so subscribers can receive an unchanged collection;
        // add(a, false), add(b, false), publish() gives one emission.
        if (triggerOnNext) subject.onNext(value)
        return added
    }

    fun addAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val added = value.addAll(elements)
        if (triggerOnNext) subject.onNext(value)
        return added
    }

    fun clear(triggerOnNext: Boolean = true) {
        value.clear()
        if (triggerOnNext) subject.onNext(value)
    }

    fun remove(element: T, triggerOnNext: Boolean = true): Boolean {
        val removed = value.remove(element)
        if (triggerOnNext) subject.onNext(value)
        return removed
    }

    fun removeAll(elements: Collection<T>, triggerOnNext: Boolean = true): Boolean {
        val removed = value.removeAll(elements)
        if (triggerOnNext) subject.onNext(value)
        return removed
    }

    override fun publish() {
        subject.onNext(value)
    }
}
