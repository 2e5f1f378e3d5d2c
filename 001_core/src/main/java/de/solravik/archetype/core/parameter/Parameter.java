/*
 * Qualifier for injecting a parameter selected by name.
 */
package de.solravik.archetype.core.parameter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.enterprise.util.Nonbinding;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {

   /**
    * Nonbinding, so the name does not affect which bean is resolved.
    */
   @Nonbinding
   String value();

}
