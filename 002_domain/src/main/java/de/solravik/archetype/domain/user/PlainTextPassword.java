package de.solravik.archetype.domain.user;

import de.solravik.archetype.domain.AbstractValueObject;

/**
 * Represents a plain text password.
 */
public class PlainTextPassword extends AbstractValueObject<String> implements Comparable<AbstractValueObject<String>> {

	/**
	 * Creates a new value holding a plain text password.
	 *
	 * @param password The plain text password.
	 */
	public PlainTextPassword(String password) {
		super(password);
	}
}
