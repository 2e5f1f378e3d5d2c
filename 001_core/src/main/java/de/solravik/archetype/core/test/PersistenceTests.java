package de.solravik.archetype.core.test;

/**
 * Marker interface for persistence tests.
 *
 */
public interface PersistenceTests {
}
