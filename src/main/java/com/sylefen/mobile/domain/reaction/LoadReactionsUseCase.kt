/*
 * Loads all reactions with their repository origin and fails when the list is empty, so a
 * successful emission always holds at least one reaction.
 */
package com.sylefen.mobile.domain.reaction

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.ReactionRepository
import com.sylefen.mobile.model.reactions.Reaction
import io.reactivex.Single

class LoadReactionsUseCase(
        private val reactionRepository: ReactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<Pair<List<Reaction>, Repository.Origin>, Unit>(threadExecutor, postExecutionThread) {

  override fun single(t: Unit?): Single<Pair<List<Reaction>, Repository.Origin>> {
    return reactionRepository.getAllReaction()
        .flatMap { throwIfEmpty(it) }
  }

  private fun throwIfEmpty(pair: Pair<List<Reaction>, Repository.Origin>)
      : Single<Pair<List<Reaction>, Repository.Origin>> {
    // Only the list is checked and the origin passes through untouched: (emptyList(), origin)
    // makes the Single fail with "No reactions found", while a one-item list is emitted as the
    // same pair.
    return if (pair.first.isNotEmpty()) {
      Single.just(pair)
    } else {
      Single.error(Exception("No reactions found"))
    }
  }

}
