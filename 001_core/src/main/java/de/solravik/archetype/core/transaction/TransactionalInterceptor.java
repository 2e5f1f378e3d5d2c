/*
 * Wraps each intercepted call in a JTA transaction chosen by its TransactionalType. The call
 * either runs in the caller's context or in a fresh transaction, begun after suspending the
 * caller's. That fresh transaction is committed on return and rolled back on any throwable, and
 * the caller's transaction is resumed afterwards.
 */
package de.solravik.archetype.core.transaction;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * Runs each call to a {@link Transactional} class or method by its {@link TransactionalType}.
 */
@Transactional
@Interceptor
@Priority(Interceptor.Priority.LIBRARY_BEFORE)
public class TransactionalInterceptor implements Serializable {

  @Inject
  TransactionManager transactionManager;

  /**
   * Reads the type from the method's annotation, else from its class's.
   */
  @AroundInvoke
  public Object manageTransaction(InvocationContext context) throws Exception {
    Method method = context.getMethod();
    Transactional transactional = method.isAnnotationPresent(Transactional.class)
        ? method.getAnnotation(Transactional.class)
        : method.getDeclaringClass().getAnnotation(Transactional.class);
    TransactionalType type = transactional == null ? TransactionalType.REQUIRED : transactional.value();
    boolean running = transactionManager.getStatus() != Status.STATUS_NO_TRANSACTION;
    // NONE runs in whatever context the caller has, and REQUIRED joins a running transaction;
    // every other case, including REQUIRED with nothing running, starts a new one.
    if (type == TransactionalType.NONE || running && type == TransactionalType.REQUIRED) {
      return context.proceed();
    }
    // Yields null when nothing is running; detaching first lets begin work on a thread that
    // already had a transaction.
    Transaction suspended = transactionManager.suspend();
    transactionManager.begin();
    try {
      Object result;
      try {
        result = context.proceed();
      } catch (Throwable e) {
        // Rolls back before rethrowing, so a failed call leaves no transaction open; commit is
        // reached only on a normal return.
        transactionManager.rollback();
        throw e;
      }
      transactionManager.commit();
      return result;
    } finally {
      // Runs after commit or rollback, even if they throw, so the caller's transaction is back on
      // the thread on return.
      if (suspended != null) {
        transactionManager.resume(suspended);
      }
    }
  }

}
