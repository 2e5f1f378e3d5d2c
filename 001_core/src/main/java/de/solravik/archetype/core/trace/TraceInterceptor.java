package de.solravik.archetype.core.trace;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.annotation.Priority;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

import org.apache.log4j.Logger;

/**
 * Logs the entry and the exit of each call to a {@link Trace} class or method.
 */
@Trace
@Interceptor
@Priority(Interceptor.Priority.LIBRARY_BEFORE)
public class TraceInterceptor implements Serializable {

  /**
   * Logs at TRACE level on the logger of the class declaring the method.
   */
  @AroundInvoke
  public Object trace(InvocationContext context) throws Exception {
    Method method = context.getMethod();
    Logger logger = Logger.getLogger(method.getDeclaringClass());
    logger.trace("Entering " + method.getName());
    try {
      return context.proceed();
    } finally {
      logger.trace("Exiting " + method.getName());
    }
  }

}
