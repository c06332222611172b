// Stand-in for com.hadisatrio:Optional (not served by Maven Central/Google): the consumer taken by Optional.ifPresent.
package com.hadisatrio.optional.function;

public interface Consumer<T> {
    void consume(T value);
}
