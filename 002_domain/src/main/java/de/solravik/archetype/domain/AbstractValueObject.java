package de.solravik.archetype.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.MappedSuperclass;

/**
 * Base of a value object holding one value: equal by class and value, ordered by value.
 */
@MappedSuperclass
public abstract class AbstractValueObject<T extends Comparable<T>> implements Serializable {

	private T value;

	/**
	 * For JPA only!
	 */
	protected AbstractValueObject() {
	}

	/**
	 * Creates a new value object.
	 *
	 * @param value The value.
	 */
	protected AbstractValueObject(T value) {
		this.value = value;
	}

	/**
	 * @return The value.
	 */
	public T getValue() {
		return value;
	}

	/**
	 * Orders value objects by their values.
	 */
	public int compareTo(AbstractValueObject<T> other) {
		return value.compareTo(other.value);
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && Objects.equals(value, ((AbstractValueObject<?>) other).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}
}
