// Stand-in for com.hadisatrio:Optional's Consumer (not served).
package com.hadisatrio.optional.function;

public interface Consumer<T> {
    void consume(T value);
}
