/*
 * Emits every stored account as one list, read through AccountRepository.
 */
package com.sylefen.mobile.domain.account

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.AccountRepository
import com.sylefen.mobile.model.account.Account
import io.reactivex.Single

class GetAllAccountUseCase(private val accountRepository: AccountRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
  : SingleUseCase<List<Account>, Unit>(threadExecutor, postExecutionThread) {

  override fun single(data: Unit?): Single<List<Account>> {
    // In RxJava the subscribeOn nearest the source decides which thread the subscription runs on,
    // so this one takes precedence over any later one.
    return accountRepository.getAccounts()
        .subscribeOn(postExecutionThread.scheduler)
  }
}
