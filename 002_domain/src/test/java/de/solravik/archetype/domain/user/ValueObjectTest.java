package de.solravik.archetype.domain.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.experimental.categories.Category;

import de.solravik.archetype.core.test.DevelopmentTests;

@Category(DevelopmentTests.class)
public class ValueObjectTest {

	@Test
	public void equalByClassAndValueAndOrderedByValue() {
		assertEquals(new Username("anna"), new Username("anna"));
		assertEquals(new Username("anna").hashCode(), new Username("anna").hashCode());
		assertNotEquals(new Username("anna"), new Username("bert"));
		assertNotEquals(new Username("anna"), new PlainTextPassword("anna"));
		assertTrue(new Username("anna").compareTo(new Username("bert")) < 0);
		assertTrue(new Salt("b").compareTo(new Salt("a")) > 0);
	}

	@Test
	public void serializedUsernameKeepsItsValue() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new Username("anna"));
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(new Username("anna"), in.readObject());
		}
	}
}
