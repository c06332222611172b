/*
 * An empty Dagger module with no bindings, included by BackgroundComponent.
 */
package com.sylefen.mobile.inject.module.service

import dagger.Module

@Suppress("UNUSED")
@Module
open class CoreMessagingServiceModule
