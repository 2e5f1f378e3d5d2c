/*
 * Interceptor binding that marks classes or methods for transaction handling, with the mode chosen
 * through its value.
 */
package de.solravik.archetype.core.transaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface Transactional {

   // Nonbinding, so interceptor matching ignores the mode; if omitted, it is REQUIRED.
   @Nonbinding
   TransactionalType value() default TransactionalType.REQUIRED;

}
