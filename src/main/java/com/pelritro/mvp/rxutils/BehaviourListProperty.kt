/*
 * Wraps a mutable collection and pushes it to an RxJava BehaviorSubject after each replacement or
 * element change made through this class, so subscribers get the latest collection at once and
 * after every mutation, even one that returns false.
 */
package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

class BehaviourListProperty<T>(initialValue: MutableCollection<T>) {
    private var subject: BehaviorSubject<MutableCollection<T>> = BehaviorSubject.create(initialValue)

    val observable: Observable<MutableCollection<T>> by lazy { this.subject }

    var value: MutableCollection<T> = initialValue
        set(value) {
            subject.onNext(value)
            field = value
        }

    fun add(element: T): Boolean {
        val toReturn = value.add(element)
        // The same instance that was just edited in place is emitted, so observers that kept an
        // earlier emission already see the change.
        subject.onNext(value)
        return toReturn
    }

    fun addAll(elements: Collection<T>): Boolean {
        val toReturn = value.addAll(elements)
        subject.onNext(value)
        return toReturn
    }

    fun clear() {
        value.clear()
        subject.onNext(value)
    }

    fun remove(element: T): Boolean {
        val toReturn = value.remove(element)
        subject.onNext(value)
        return toReturn
    }

    fun removeAll(elements: Collection<T>): Boolean {
        val toReturn = value.removeAll(elements)
        subject.onNext(value)
        return toReturn
    }
}
