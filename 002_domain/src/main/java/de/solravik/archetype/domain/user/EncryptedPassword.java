package de.solravik.archetype.domain.user;

import de.solravik.archetype.domain.AbstractValueObject;

/**
 * Represents an encrypted password and the salt it was encrypted with.
 */
public class EncryptedPassword extends AbstractValueObject<String> implements Comparable<AbstractValueObject<String>> {

	private final Salt salt;

	/**
	 * Creates a new value holding an encrypted password.
	 *
	 * @param password The encrypted password.
	 * @param salt The salt the password was encrypted with.
	 */
	public EncryptedPassword(String password, Salt salt) {
		super(password);
		this.salt = salt;
	}

	/**
	 * @return The salt the password was encrypted with.
	 */
	public Salt getSalt() {
		return salt;
	}
}
