/*
 * Hands Dagger IntentFactoryImpl objects: create() returns one shared factory, and each call to
 * get(), provideInstance() or newIntentFactoryImpl() builds a new instance.
 */
package com.sylefen.mobile.activity;

import dagger.internal.Factory;

public final class IntentFactoryImpl_Factory implements Factory<IntentFactoryImpl> {
  /**
   * One instance is enough because the factory keeps no state of its own.
   */
  private static final IntentFactoryImpl_Factory INSTANCE = new IntentFactoryImpl_Factory();

  @Override
  public IntentFactoryImpl get() {
    return provideInstance();
  }

  public static IntentFactoryImpl provideInstance() {
    return new IntentFactoryImpl();
  }

  public static IntentFactoryImpl_Factory create() {
    return INSTANCE;
  }

  public static IntentFactoryImpl newIntentFactoryImpl() {
    return new IntentFactoryImpl();
  }
}
