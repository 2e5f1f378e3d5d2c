package de.solravik.archetype.domain.user;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An application's entity embedding a username, for the persistence test.
 */
@Entity
public class Account {

	@Id
	@GeneratedValue
	Long id;

	Username username;
}
