/*
 * Supplies UploadWorker.Factory objects. create always returns the single shared INSTANCE, while
 * get, provideInstance and newFactory each construct a new UploadWorker.Factory on every call.
 */
package com.sylefen.mobile.publish.uploadworker;

import dagger.internal.Factory;

public final class UploadWorker_Factory_Factory implements Factory<UploadWorker.Factory> {

    private static final UploadWorker_Factory_Factory INSTANCE = new UploadWorker_Factory_Factory();

    public UploadWorker_Factory_Factory() {
    }

    @Override
    public UploadWorker.Factory get() {
        // Delegates to provideInstance, so nothing is cached between calls.
        return provideInstance();
    }

    public static UploadWorker.Factory provideInstance() {
        return new UploadWorker.Factory();
    }

    public static UploadWorker_Factory_Factory create() {
        return INSTANCE;
    }

    public static UploadWorker.Factory newFactory() {
        return new UploadWorker.Factory();
    }
}
