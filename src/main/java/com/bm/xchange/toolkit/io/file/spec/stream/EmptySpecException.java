package com.bm.xchange.toolkit.io.file.spec.stream;

/**
 * A special exception used to carry diagnostic information back to the client about a spec file
 * that is empty (and will thus result in no matches)
 */
public class EmptySpecException extends Exception
{
	/**
	 * This is a checked exception, so callers must handle or declare it.
	 */
	public EmptySpecException(String msg)
	{
		super(msg);
	}
}
