/*
 * Transaction modes that can be chosen in the Transactional annotation.
 */
package de.solravik.archetype.core.transaction;

public enum TransactionalType {

   NONE, REQUIRED, REQUIRES_NEW;

}
