package com.talbedor.sdk.util;

public class Preconditions {
    /**
     * Private constructor: only static checks are offered, so no instance is ever made.
     */
    private Preconditions() { }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails.
     *
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) throws NullPointerException {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returning the argument lets a caller check and assign in one expression.
        return reference;
    }

    /**
     * Ensures the truth of an expression.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails.
     *
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage) throws IllegalStateException {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails.
     *
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression, String errorMessage) throws IllegalStateException {
        // Use for object state, not arguments; a false expression throws IllegalStateException
        // with the given message.
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

}
