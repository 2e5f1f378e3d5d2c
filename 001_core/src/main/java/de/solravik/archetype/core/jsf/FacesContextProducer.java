/*
 * Makes the JSF FacesContext available for CDI injection.
 */
package de.solravik.archetype.core.jsf;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Produces;
import javax.faces.context.FacesContext;

public class FacesContextProducer {

  /**
   * Request scoped, so one instance is used throughout each request.
   */
  @Produces
  @RequestScoped
  FacesContext getFacesContext() {
    return FacesContext.getCurrentInstance();
  }

}
