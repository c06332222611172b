/*
 * Supplies SaveToGalleryWorker.Factory objects to the dependency graph. get, provideInstance and
 * newFactory each build a fresh instance, while create hands back one shared provider held in
 * INSTANCE.
 */
package com.sylefen.mobile.publish.savetogalleryworker;

import dagger.internal.Factory;

public final class SaveToGalleryWorker_Factory_Factory implements Factory<SaveToGalleryWorker.Factory> {

    /**
     * The class has no fields, so this one object can serve every caller of create.
     */
    private static final SaveToGalleryWorker_Factory_Factory INSTANCE = new SaveToGalleryWorker_Factory_Factory();

    public SaveToGalleryWorker_Factory_Factory() {
    }

    @Override
    public SaveToGalleryWorker.Factory get() {
        return provideInstance();
    }

    public static SaveToGalleryWorker.Factory provideInstance() {
        return new SaveToGalleryWorker.Factory();
    }

    public static SaveToGalleryWorker_Factory_Factory create() {
        return INSTANCE;
    }

    public static SaveToGalleryWorker.Factory newFactory() {
        return new SaveToGalleryWorker.Factory();
    }
}
