package com.pelritro.mvp.rxutils

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Container class keeping a state value, exposing an {@link rx.Observable} to observe its changes.
 * This class also supports a nullable value.
 */
class VariableNullable<T> private constructor(
  initialValue: T?
) : Publishable {
  
  // Without an initial value the subject starts empty instead of emitting null
  private val subject: BehaviorSubject<T?> =
    if (initialValue == null) {
      BehaviorSubject.create<T?>()
    } else {
      BehaviorSubject.create(initialValue)
    }
  val observable: Observable<T?> by lazy { subject }
  
  var value: T? = initialValue
    set(value) {
      // Emits before storing, so observers reading value during this call still see the previous
      // one. Null is emitted like any other value.
      subject.onNext(value)
      field = value
    }
  
  /**
   * If no value has been set yet, this emits null to observers.
   */
  override fun publish() {
    subject.onNext(value)
  }
  
  companion object {
    fun <T> create(initialValue: T? = null): VariableNullable<T> {
      return VariableNullable(initialValue)
    }
  }
}
