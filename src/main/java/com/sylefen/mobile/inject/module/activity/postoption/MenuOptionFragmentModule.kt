/*
 * Supplies the post id and view model for MenuOptionFragmentDialog. The id is read from the
 * dialog's arguments and then passed to MenuOptionViewModelProvider.get, together with the dialog
 * and the subscribe, unsubscribe, delete and export use cases. Neither binding is scoped, so
 * Dagger runs these methods again for each request.
 */
package com.sylefen.mobile.inject.module.activity.postoption

import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.post.DeletePostUseCase
import com.sylefen.mobile.domain.post.ExportPostUseCase
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase
import com.sylefen.mobile.presentation.MenuOptionViewModel
import com.sylefen.mobile.presentation.MenuOptionViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class MenuOptionFragmentModule() {


  @Provides
  fun providePostId(menuOptionFragmentDialog : MenuOptionFragmentDialog) : String {
    // If the dialog has no arguments, or they lack "extra-post-id", the result is "", so the view
    // model is still built, but with an empty id.
    return menuOptionFragmentDialog.arguments?.getString("extra-post-id") ?: ""
  }

  @Provides
  fun provideMenuOptionViewModel(menuOptionFragmentDialog : MenuOptionFragmentDialog,
                                 postId: String,
                                 subscribeToPostUseCase : SubscribeToPostUseCase,
                                 unsubscribeToPostUseCase : UnsubscribeToPostUseCase,
                                 deletePostUseCase: DeletePostUseCase,
                                 exportPostUseCase: ExportPostUseCase
                              ) : MenuOptionViewModel {
    return MenuOptionViewModelProvider.get(menuOptionFragmentDialog,
        postId,
        subscribeToPostUseCase,
        unsubscribeToPostUseCase,
        deletePostUseCase,
        exportPostUseCase
      )
  }

}
