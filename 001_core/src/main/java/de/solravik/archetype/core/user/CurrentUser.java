/*
 * Qualifier for injecting the current user.
 */
package de.solravik.archetype.core.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Allowed on methods, types and fields, but not on parameters.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE, ElementType.FIELD} )
public @interface CurrentUser {

}
