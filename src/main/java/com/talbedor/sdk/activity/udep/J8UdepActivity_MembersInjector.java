/*
 * Dagger members injector that sets an activity's service field to a J8UdepClient taken from a
 * provider. injectMembers calls get on every injection, so the provider decides whether clients
 * are shared.
 */
package com.talbedor.sdk.activity.udep;

import com.talbedor.sdk.core.udep.J8UdepClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8UdepActivity_MembersInjector implements MembersInjector<J8UdepActivity> {

    private final Provider<J8UdepClient> serviceProvider;

    public J8UdepActivity_MembersInjector(final Provider<J8UdepClient> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<J8UdepActivity> create(final Provider<J8UdepClient> serviceProvider) {
        J8UdepActivity_MembersInjector j8UdepActivity_MembersInjector =  new J8UdepActivity_MembersInjector(
                serviceProvider);
        return j8UdepActivity_MembersInjector;
    }

    @Override
    public void injectMembers(final J8UdepActivity instance) {
        injectService(instance, serviceProvider.get());
    }

    /**
     * Static so a given client can be set without a provider; the field must be non-private.
     */
    public static void injectService(final com.talbedor.sdk.activity.udep.J8UdepActivity instance,
                                     final J8UdepClient service) {
        instance.service = service;
    }
}
