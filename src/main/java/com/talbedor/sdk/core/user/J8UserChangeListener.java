/*
 * Callback interface that receives the user's WalletModel, wrapped in Optional, when the user
 * changes.
 */
package com.talbedor.sdk.core.user;

import com.talbedor.sdk.model.WalletModel;
import com.talbedor.sdk.util.Optional;

public interface J8UserChangeListener {
    void onUserChanged(Optional<WalletModel> userModel);
}
