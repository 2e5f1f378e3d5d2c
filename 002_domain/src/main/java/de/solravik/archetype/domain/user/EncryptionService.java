package de.solravik.archetype.domain.user;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class EncryptionService implements Serializable {

	public static final String CHARSET = "UTF-8";

	/**
	 * A constant holding the name of the cryptography algorithm.
	 */
	private static final String CRYPTOGRAPHY_ALGORITHM = "SHA-1";

	/**
	 * Encrypts the passed password with a salt created by the system
	 * @param unencryptedPassword the password
	 * @return the encrypted password and the created salt
	 */
	public EncryptedPassword encrypt(final PlainTextPassword unencryptedPassword) {
		Salt salt = Salt.createSalt();
		return encrypt(unencryptedPassword, salt);
	}

	/**
	 * Encrypts the passed password with a salt
	 * @param unencryptedPassword the password
	 * @param salt the salt
	 * @return the encrypted password and the passed salt
	 */
	public EncryptedPassword encrypt(final PlainTextPassword unencryptedPassword, final Salt salt) {
		try {
			MessageDigest digest = MessageDigest.getInstance(CRYPTOGRAPHY_ALGORITHM);
			byte[] encryptedPassword = digest.digest(addSaltToPlainTextPassword(unencryptedPassword, salt));
	        return new EncryptedPassword(Base64.getEncoder().encodeToString(encryptedPassword), salt);
		}
		catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Converts an {@link PlainTextPassword} combined with a {@link Salt} to bytes.
	 *
	 * @param password The value holding the password.
	 * @param salt The value holding the salt.
	 * @return The created byte array.
	 * @throws UnsupportedEncodingException If the implementation does not support the character encoding.
	 */
	private byte[] addSaltToPlainTextPassword(final PlainTextPassword password, final Salt salt) throws UnsupportedEncodingException {
		return (password.getValue() + salt.getValue()).getBytes(CHARSET);
	}
}
