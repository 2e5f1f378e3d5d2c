package de.solravik.archetype.domain.user;

import de.solravik.archetype.domain.AbstractValueObject;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Represents the salt added to a password before it is encrypted.
 */
public class Salt extends AbstractValueObject<String> implements Comparable<AbstractValueObject<String>> {

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Creates a new value holding a salt, such as a stored one.
	 *
	 * @param salt The salt.
	 */
	public Salt(String salt) {
		super(salt);
	}

	/**
	 * Creates a new random salt.
	 *
	 * @return The salt.
	 */
	public static Salt createSalt() {
		byte[] bytes = new byte[16];
		RANDOM.nextBytes(bytes);
		return new Salt(Base64.getEncoder().encodeToString(bytes));
	}
}
