/*
 * Supplies new ContactsMapper objects. The factory holds no state, so create always returns the
 * one shared INSTANCE, while each get or newContactsMapper call constructs a fresh mapper.
 */
package com.sylefen.mobile.activity.smsinvite;

import dagger.internal.Factory;

public final class ContactsMapper_Factory implements Factory<ContactsMapper> {
  private static final ContactsMapper_Factory INSTANCE = new ContactsMapper_Factory();

  @Override
  public final ContactsMapper get() {
      return provideInstance();
  }

  public static ContactsMapper provideInstance() {
    return new ContactsMapper();
  }

  public static ContactsMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ContactsMapper#ContactsMapper()}. */
  public static ContactsMapper newContactsMapper() {
    return new ContactsMapper();
  }
}
