/*
 * Checks that EncryptionService salts each encryption at random and reproduces the same encrypted
 * value from a stored salt. It also checks that value objects compare by class and value, order by
 * value and survive Java serialization.
 */
package de.solravik.archetype.domain.user;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.test.DevelopmentTests;

@Category(DevelopmentTests.class)
public class ValueObjectTest {

	private final EncryptionService service = new EncryptionService();

	@Test
	public void encryptsTheSamePasswordWithTwoSalts() {
		EncryptedPassword first = service.encrypt(new PlainTextPassword("secret"));
		EncryptedPassword second = service.encrypt(new PlainTextPassword("secret"));
		// Each call with no salt given draws its own, so equal plain text yields unequal results.
		assertNotEquals(first.getSalt(), second.getSalt());
		assertNotEquals(first, second);
	}

	@Test
	public void checksAPasswordWithTheStoredSalt() {
		EncryptedPassword stored = service.encrypt(new PlainTextPassword("secret"));
		assertFalse(stored.getValue().contains("\uFFFD"));
		// Rebuilding the salt from its string mirrors loading it back; only the matching password
		// then gives an equal value.
		Salt salt = new Salt(stored.getSalt().getValue());
		assertEquals(stored, service.encrypt(new PlainTextPassword("secret"), salt));
		assertNotEquals(stored, service.encrypt(new PlainTextPassword("Secret"), salt));
	}

	@Test
	public void equalByClassAndValueAndOrderedByValue() throws Exception {
		assertEquals(new Username("anna"), new Username("anna"));
		assertEquals(new Username("anna").hashCode(), new Username("anna").hashCode());
		// Same value, different classes: equals compares classes too.
		assertNotEquals(new Username("anna"), new PlainTextPassword("anna"));
		assertTrue(new Username("anna").compareTo(new Username("bert")) < 0);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(new Username("anna"));
		out.flush();
		assertEquals(new Username("anna"), new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
	}
}
