package cn.com.dk.lib.http;

import java.io.IOException;

/**
 * Reports bad Base64 data as an IOException, so callers that handle I/O errors also catch it.
 */
public class Base64DataException extends IOException { 
	public Base64DataException(String s) {
		super(s);
	}
}
