package de.solravik.archetype.core.test;

/**
 * Marker interface for development tests.
 *
 */
public interface DevelopmentTests {
}
