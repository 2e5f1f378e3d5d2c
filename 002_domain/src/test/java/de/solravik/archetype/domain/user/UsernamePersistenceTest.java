package de.solravik.archetype.domain.user;

import static org.junit.Assert.assertEquals;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.test.PersistenceTests;

@Category(PersistenceTests.class)
public class UsernamePersistenceTest {

	@Test
	public void storesAndReloadsAnEmbeddedUsername() {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("test");
		EntityManager manager = factory.createEntityManager();
		Account account = new Account();
		account.username = new Username("anna");
		manager.getTransaction().begin();
		manager.persist(account);
		manager.getTransaction().commit();
		manager.clear();
		assertEquals(new Username("anna"), manager.find(Account.class, account.id).username);
		factory.close();
	}
}
