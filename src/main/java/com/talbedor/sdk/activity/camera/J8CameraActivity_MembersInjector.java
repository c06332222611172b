/*
 * Dagger members injector that fills J8CameraActivity's j8Theme field from a Provider<J8Theme>.
 * create wraps the given provider in a new injector. injectMembers asks the provider for a theme
 * on each call and passes it to the static injectJ8Theme, which can also be called directly with
 * any theme. Two static counters shared by all instances are stepped along the way.
 */
package com.talbedor.sdk.activity.camera;

import com.talbedor.sdk.core.J8Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8CameraActivity_MembersInjector implements MembersInjector<J8CameraActivity> {

    private static int injectSequence =1;
    private static int injectLastSequence =0;

    /**
     * Set once in the constructor and read on every injectMembers call.
     */
    private final Provider<J8Theme> j8ThemeProvider;

    public J8CameraActivity_MembersInjector(Provider<J8Theme> j8ThemeProvider) {
        this.j8ThemeProvider = j8ThemeProvider;
    }

    public static MembersInjector<J8CameraActivity> create(Provider<J8Theme> provider) {
        J8CameraActivity_MembersInjector j8CameraActivity_MembersInjector = new J8CameraActivity_MembersInjector(provider);
        int currentInjectLastSequence = injectLastSequence;
        // (x & 0x75) + (x | 0x75) equals x + 0x75. With injectLastSequence at its starting 0 this
        // stores 117 in injectSequence.
        int createStep = (currentInjectLastSequence & 0x75) + (currentInjectLastSequence | 0x75);
        injectSequence = createStep % 128;
        if ((createStep % 2 != 0 ? 1 : 0) != 1) {}
        return j8CameraActivity_MembersInjector;
    }

    @Override
    public final void injectMembers(J8CameraActivity j8CameraActivity) {
        int currentInjectLastSequence = injectLastSequence;
        // This reduces to x + 0x3a - 1, a step of 57. From 0 it gives 57.
        int entryStep = (currentInjectLastSequence ^ 0x3a) + ((currentInjectLastSequence & 0x3a) << 1) - 1;
        injectSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // get() is called once per injection, so whether activities share one J8Theme depends on
        // how the provider was bound.
        injectJ8Theme(j8CameraActivity, this.j8ThemeProvider.get());
        int exitStep = injectSequence + 101;
        injectLastSequence = exitStep % 128;
        if (exitStep % 2 == 0) {}
    }

    /**
     * Static, so it writes the given theme without needing an injector or its provider. A null
     * theme is stored as given.
     */
    public static void injectJ8Theme(J8CameraActivity j8CameraActivity, J8Theme j8Theme) {
        int currentInjectSequence = injectSequence;
        // entryFlipped is x ^ 1 and entryCarry is (x & 1) << 1, so their sum is x + 1.
        int entryFlipped = currentInjectSequence & ~1 | ~currentInjectSequence & 1;
        int entryCarry = -(-((currentInjectSequence & 1) << 1));
        int entryStep = (entryFlipped ^ entryCarry) + ((entryCarry & entryFlipped) << 1);
        injectLastSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // This is a direct field write, so j8Theme must be visible within this package for the
        // assignment to compile.
        j8CameraActivity.j8Theme = j8Theme;
        int exitBase = injectLastSequence;
        int exitFlipped = exitBase & ~0x79 | ~exitBase & 0x79;
        int exitCarry = -(-((exitBase & 0x79) << 1));
        int exitStep = ((exitFlipped | exitCarry) << 1) - (exitCarry ^ exitFlipped);
        injectSequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 0) {}
    }
}
