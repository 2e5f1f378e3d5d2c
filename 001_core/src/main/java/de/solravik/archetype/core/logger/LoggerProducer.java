/*
 * Produces a log4j Logger for each injection point.
 */
package de.solravik.archetype.core.logger;

import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.apache.log4j.Logger;

public class LoggerProducer {

  @Produces
  public Logger getLogger(InjectionPoint ip) {
    // Names the logger after the class that declares the injected member.
    Class<?> clazz = ip.getMember().getDeclaringClass();
    return Logger.getLogger(clazz);
  }

}
