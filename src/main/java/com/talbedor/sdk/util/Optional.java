/*
 * Holds a reference that may be null. empty() returns one shared instance cast to whatever type is
 * asked for, which works because it never holds a T. of() rejects null, while ofNullable() turns
 * null into that shared empty instance. get() throws NoSuchElementException when empty, and
 * ifPresent() simply skips the consumer.
 */
package com.talbedor.sdk.util;

import java.util.NoSuchElementException;

/**
 * A value that may be absent (the SDK's own, usable below API 24).
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(final T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(final T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(final T value) {
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public void ifPresent(final Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public interface Consumer<T> {
        void accept(T value);
    }
}
