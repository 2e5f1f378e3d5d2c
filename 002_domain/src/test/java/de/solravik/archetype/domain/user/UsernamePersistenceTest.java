/*
 * Persists an entity holding a Username through the "test" persistence unit, reloads it and checks
 * the value survives the database round trip.
 */
package de.solravik.archetype.domain.user;

import static org.junit.Assert.assertEquals;

import javax.persistence.*;

import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.test.PersistenceTests;

@Category(PersistenceTests.class)
public class UsernamePersistenceTest {

	@Entity
	public static class Account {
		@Id
		@GeneratedValue
		Long id;

		Username username;
	}

	@Test
	public void storesAndReloadsAnEmbeddedUsername() {
		EntityManager manager = Persistence.createEntityManagerFactory("test").createEntityManager();
		Account account = new Account();
		account.username = new Username("anna");
		manager.getTransaction().begin();
		manager.persist(account);
		manager.getTransaction().commit();
		// Clearing detaches the entity, so find must reload it instead of returning the cached
		// instance.
		manager.clear();
		assertEquals(account.username, manager.find(Account.class, account.id).username);
	}
}
