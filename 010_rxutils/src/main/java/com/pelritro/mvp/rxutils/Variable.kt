package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Container class keeping a state value, exposing an {@link rx.Observable} to observe its changes.
 */
class Variable<T : Any> private constructor(
      initialValue: T
) : Publishable {
  private val subject: BehaviorSubject<T> = BehaviorSubject.create(initialValue)
  val observable: Observable<T> by lazy { subject }
  var value: T = initialValue
    set(value) {
      // Emits before storing, so an observer reading value during this call still sees the
      // previous one.
      subject.onNext(value)
      field = value
    }
  
  override fun publish() {
    subject.onNext(value)
  }
  
  companion object {
    fun <T : Any> create(initialValue: T): Variable<T> {
      return Variable(initialValue)
    }
  }
}
