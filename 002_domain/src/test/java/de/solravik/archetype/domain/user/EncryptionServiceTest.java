package de.solravik.archetype.domain.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.test.DevelopmentTests;

@Category(DevelopmentTests.class)
public class EncryptionServiceTest {

	private final EncryptionService service = new EncryptionService();

	private final PlainTextPassword password = new PlainTextPassword("secret");

	@Test
	public void encryptsTheSamePasswordWithTwoSalts() {
		EncryptedPassword first = service.encrypt(password);
		EncryptedPassword second = service.encrypt(password);
		assertNotEquals(first.getSalt(), second.getSalt());
		assertNotEquals(first, second);
	}

	@Test
	public void checksAPasswordWithTheStoredSalt() {
		EncryptedPassword stored = service.encrypt(password);
		Salt salt = new Salt(stored.getSalt().getValue());
		assertEquals(stored, service.encrypt(new PlainTextPassword("secret"), salt));
		assertNotEquals(stored, service.encrypt(new PlainTextPassword("Secret"), salt));
	}
}
