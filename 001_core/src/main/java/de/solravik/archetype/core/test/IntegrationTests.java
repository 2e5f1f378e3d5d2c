package de.solravik.archetype.core.test;

/**
 * Marker interface for integration tests on application server
 *
 */
public interface IntegrationTests {
}
