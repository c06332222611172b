/*
 * Fills the fileManager field of an already built SaveToGalleryWorker. injectMembers fetches a
 * FileManager from the stored provider on each call and passes it to the static injectFileManager,
 * which callers can also use directly with their own value.
 */
package com.sylefen.mobile.publish.savetogalleryworker;

import com.sylefen.mobile.data.storage.FileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveToGalleryWorker_MembersInjector implements MembersInjector<SaveToGalleryWorker> {

    private final Provider<FileManager> fileManagerProvider;

    public SaveToGalleryWorker_MembersInjector(Provider<FileManager> fileManagerProvider) {
        this.fileManagerProvider = fileManagerProvider;
    }

    public static MembersInjector<SaveToGalleryWorker> create(
            Provider<FileManager> fileManagerProvider) {
        return new SaveToGalleryWorker_MembersInjector(fileManagerProvider);
    }

    @Override
    public void injectMembers(SaveToGalleryWorker instance) {
        injectFileManager(instance, fileManagerProvider.get());
    }

    public static void injectFileManager(SaveToGalleryWorker instance, FileManager fileManager) {
        // Direct field write, so fileManager must stay visible from this package; calling again
        // overwrites the earlier value.
        instance.fileManager = fileManager;
    }
}
