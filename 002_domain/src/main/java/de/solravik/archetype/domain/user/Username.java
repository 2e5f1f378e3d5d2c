package de.solravik.archetype.domain.user;

import de.solravik.archetype.domain.AbstractValueObject;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Represents a username.
 */
@Embeddable
public class Username extends AbstractValueObject<String> implements Comparable<AbstractValueObject<String>>, Serializable {

	/**
	 * For JPA only!
	 */
	@SuppressWarnings("UnusedDeclaration")
	protected Username() {
	}

	/**
	 * Creates a new value holding a username.
	 *
	 * @param username The username.
	 */
	public Username(String username) {
		super(username);
	}
}
