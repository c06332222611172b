/*
 * Base Dagger-injected fragment that gives subclasses the application's login detection view model
 * and a disposable container that is emptied each time the view is destroyed. Its showLoginScreen
 * forwards to the host activity when that activity implements Loginnable and does nothing
 * otherwise.
 */
package com.sylefen.mobile.base

import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.presentation.LoginDetectionViewModel

import dagger.android.support.DaggerFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableContainer

open class NewSylefenFragment : DaggerFragment() {

  private val compositeDisposable = CompositeDisposable()

  protected val sylefenApplication: SylefenApplication
    get() = activity?.application as SylefenApplication

  val loginDetectionViewModel: LoginDetectionViewModel
    get() = sylefenApplication.loginDetectionViewModel

  protected val disposableContainer: DisposableContainer
    get() = compositeDisposable

  override fun onDestroyView() {
    super.onDestroyView()

    // Cleared on view teardown; the container stays usable for a new view created later.
    compositeDisposable.clear()
  }

  fun showLoginScreen() {
    (activity as? Loginnable)?.showLoginScreen()
  }

}
