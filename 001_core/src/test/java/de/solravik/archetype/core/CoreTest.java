/*
 * Starts one Weld SE container that every test shares and checks the core beans through it.
 * Stereotyped classes yield one shared instance, injected loggers are named after their class, and
 * FacesContext resolves per request. The trace interceptor logs entry and exit, and calls run in
 * transactions by their type.
 */
package de.solravik.archetype.core;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.StringWriter;

import javax.enterprise.context.control.RequestContextController;
import javax.faces.context.FacesContext;
import javax.inject.Inject;
import javax.transaction.*;

import org.apache.log4j.*;
import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.stereotype.*;
import de.solravik.archetype.core.test.DevelopmentTests;
import de.solravik.archetype.core.trace.Trace;
import de.solravik.archetype.core.transaction.Transactional;
import de.solravik.archetype.core.transaction.TransactionalType;

@Category(DevelopmentTests.class)
public class CoreTest {

  static final WeldContainer CONTAINER = new Weld().initialize();

  /**
   * Static so Work can hand the transaction seen inside a call to the test; null when the thread
   * had none.
   */
  static Transaction last;

  @Service
  static class Users {
  }

  @Repository
  static class Accounts {
  }

  @Trace
  static class Traced {
    @Inject
    Logger logger;

    int twice(int i) {
      return 2 * i;
    }
  }

  @Transactional
  static class Work {
    @Inject
    TransactionManager transactionManager;

    private void record() throws Exception {
      last = transactionManager.getTransaction();
    }

    void required() throws Exception {
      record();
    }

    @Transactional(TransactionalType.REQUIRES_NEW)
    void requiresNew() throws Exception {
      record();
    }

    @Transactional(TransactionalType.NONE)
    void none() throws Exception {
      record();
    }

    /**
     * Records before throwing so the test can still read the status of the transaction the failing
     * call ran in.
     */
    void fail() throws Exception {
      record();
      throw new IllegalStateException();
    }
  }

  /**
   * Exists only to reach the protected static setCurrentInstance, which makes a mock the thread's
   * current FacesContext.
   */
  abstract static class CurrentFacesContext extends FacesContext {
    static void set(FacesContext context) {
      setCurrentInstance(context);
    }
  }

  <T> T get(Class<T> type) {
    return CONTAINER.select(type).get();
  }

  @Test
  public void injectsLoggerAndApplicationScopedBeans() {
    assertEquals(Traced.class.getName(), get(Traced.class).logger.getName());
    assertSame(get(Users.class), get(Users.class));
    assertSame(get(Accounts.class), get(Accounts.class));
  }

  @Test
  public void givesEachRequestItsFacesContext() {
    RequestContextController request = get(RequestContextController.class);
    // Two rounds with opposite flags show each request resolves the FacesContext current when it
    // was activated, not one kept from the first round.
    for (boolean rendered : new boolean[] {true, false}) {
      FacesContext context = mock(FacesContext.class);
      when(context.getRenderResponse()).thenReturn(rendered);
      CurrentFacesContext.set(context);
      request.activate();
      assertEquals(rendered, get(FacesContext.class).getRenderResponse());
      request.deactivate();
    }
  }

  @Test
  public void tracesEntryAndExit() {
    StringWriter log = new StringWriter();
    Traced traced = get(Traced.class);
    // This logger is the one TraceInterceptor writes to, since both come from the Traced class
    // name.
    traced.logger.setLevel(Level.TRACE);
    traced.logger.addAppender(new WriterAppender(new SimpleLayout(), log));
    assertEquals(4, traced.twice(2));
    // SimpleLayout writes level, dash and message per line; entry is logged before the call, exit
    // from a finally block.
    assertEquals("TRACE - Entering twice\nTRACE - Exiting twice\n", log.toString());
  }

  @Test
  public void runsInTransactionsByType() throws Exception {
    Work work = get(Work.class);
    TransactionManager manager = work.transactionManager;
    // With nothing running, REQUIRED begins its own transaction, committed by the time the call
    // returns.
    work.required();
    assertEquals(Status.STATUS_COMMITTED, last.getStatus());
    // NONE starts nothing, so the recorded transaction is null.
    work.none();
    assertNull(last);
    manager.begin();
    Transaction caller = manager.getTransaction();
    work.required();
    assertSame(caller, last);
    work.requiresNew();
    assertNotEquals(caller, last);
    assertEquals(Status.STATUS_COMMITTED, last.getStatus());
    assertSame(caller, manager.getTransaction());
    // Ends the caller's transaction so fail runs with none on the thread and gets its own.
    manager.rollback();
    try {
      work.fail();
      fail();
    } catch (IllegalStateException e) {
      assertEquals(Status.STATUS_ROLLEDBACK, last.getStatus());
    }
  }

}
