/*
 * Empty Dagger module that contributes no bindings when installed.
 */
package com.sylefen.mobile.inject.module.activity

import dagger.Module

@Module
open class UserSettingActivityModule {

}
