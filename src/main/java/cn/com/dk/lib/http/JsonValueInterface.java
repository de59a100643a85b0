package cn.com.dk.lib.http;

public interface JsonValueInterface {
	/**
	 * Implementers return their value as a byte array. No charset is fixed by this interface.
	 */
	public byte[] getEscapedJsonValue();
}
