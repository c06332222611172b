package com.alvevo.lib.downloader

import io.reactivex.Observable
import io.reactivex.functions.Predicate

abstract class Downloader<T, R> {
  abstract fun download(
      input: T,
      verifier: Predicate<R>
  ): Observable<R>

  // Downloads with a verifier that accepts every result.
  fun download(input: T): Observable<R> {
    // Passing an always-true predicate means every downloaded result is emitted.
    return download(input, Predicate {
      return@Predicate true
    })
  }
}
