// Stand-in for com.hadisatrio:Optional (not served by Maven Central/Google): a value that may be absent.
package com.hadisatrio.optional;

import com.hadisatrio.optional.function.Consumer;

import java.util.NoSuchElementException;

public final class Optional<T> {
    private static final Optional<?> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) throw new NullPointerException("value");
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? Optional.<T>absent() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    public T or(T other) {
        return value != null ? value : other;
    }

    public void ifPresent(Consumer<T> consumer) {
        if (value != null) consumer.consume(value);
    }
}
