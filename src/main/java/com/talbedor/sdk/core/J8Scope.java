/*
 * Declares a marker annotation with no members, retained at runtime for reflection.
 */
package com.talbedor.sdk.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface J8Scope {
}
