/*
 * Declares the J8Scope-scoped Dagger component. Its inject methods fill the dependencies of
 * activities, a fragment, views, a dialog, a service and a message handler. Its no-argument
 * methods expose shared objects such as J8SharedPreference, J8ClientContext and
 * J8ClientConfiguration, and plus() opens a marketplace subcomponent.
 */
package com.talbedor.sdk.core;

import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.activity.camera.J8CameraActivity;
import com.talbedor.sdk.activity.camera.J8CameraFragment;
import com.talbedor.sdk.activity.location.J8LocationActivity;
import com.talbedor.sdk.activity.location.J8LocationViewGroup;
import com.talbedor.sdk.activity.marketplace.J8MarketPlaceSubComponent;
import com.talbedor.sdk.activity.udep.J8UdepActivity;
import com.talbedor.sdk.core.event.J8EventClient;
import com.talbedor.sdk.core.gcm.J8GcmHandler;
import com.talbedor.sdk.core.marketplace.J8MarketplaceModule;
import com.talbedor.sdk.core.udep.J8UdepClient;
import com.talbedor.sdk.core.udep.J8UdepInquisitorService;
import com.talbedor.sdk.core.user.J8UserClient;
import com.talbedor.sdk.dialog.J8ConfirmationDialog;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar;
import com.talbedor.sdk.widget.user.J8UserProfileView;
import com.talbedor.sdk.widget.webview.J8WebView;

@J8Scope
public interface J8Component {
    /**
     * Members injection fills the passed instance's injectable fields or methods from this
     * component's bindings and returns nothing.
     */
    void inject(final J8WebViewActivity p0);

    void inject(final J8CameraFragment p0);

    void inject(final J8LocationActivity p0);

    void inject(final J8ConfirmationDialog p0);

    void inject(final J8LocationViewGroup p0);

    void inject(final J8ShareScreenToolbar p0);

    void inject(final J8UserProfileView p0);

    void inject(final J8WebView p0);

    void inject(final J8CameraActivity p0);

    void inject(final J8UdepActivity p0);

    void inject(final J8UdepInquisitorService p0);

    void inject(final J8GcmHandler p0);

    /**
     * Provision method: if the binding is scoped with J8Scope, repeated calls on one component
     * return the same instance.
     */
    J8SharedPreference j8SharedPreference();

    J8ClientContext j8ClientContext();

    J8ClientConfiguration j8ClientConfiguration();

    J8UserClient j8UserClient();

    J8UdepClient j8UdepClient();

    J8EventClient j8EventClient();

    /**
     * Creates a J8MarketPlaceSubComponent from the given module; a Dagger subcomponent sees this
     * component's bindings and adds those of its module.
     */
    J8MarketPlaceSubComponent plus(final J8MarketplaceModule j8MarketplaceModule);
}
