package de.solravik.archetype.domain;

public interface Builder<T> {

	/**
	 * builds your object.<br>
	 * In you build method you should check if all necessary properties are set or not. If you need a specific properties you can throw an exception.
	 */
	T build();

}
