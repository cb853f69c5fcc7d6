/*
 * Encrypts and decrypts UTF-8 text with DES in ECB mode with PKCS5 padding, under one key fixed in
 * the constructor. Ciphertext is carried as lowercase hex text.
 */
package com.lantaza.fast.backstage.web;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密/解密，密文为十六进制文本(可直接放入表单)
 */
public class EncrypDES {

	private final Cipher encryptCipher;
	private final Cipher decryptCipher;

	/**
	 * Setup failures propagate, so callers such as Logon_01 wrap the constructor in a catch for
	 * Exception.
	 */
	public EncrypDES() throws Exception {
		javax.crypto.SecretKey key = SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec("lantaza.fast".getBytes("UTF-8")));
		encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);
		decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		decryptCipher.init(Cipher.DECRYPT_MODE, key);
	}

	public String encrypt(String str) throws Exception {
		// Output is a whole number of 8-byte blocks: the 3-byte text abc pads to 8 bytes and
		// becomes 16 hex characters.
		byte[] bytes = encryptCipher.doFinal(str.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	public String decrypt(String str) throws Exception {
		// Reads two hex digits per byte; a byte count that is not a multiple of 8 makes doFinal
		// throw.
		byte[] bytes = new byte[str.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
		}
		return new String(decryptCipher.doFinal(bytes), "UTF-8");
	}
}
