/*
 * Checked exception carrying only a message, defined for errors in this package.
 */
package com.novell.xis.base;

public class XisException extends Exception
{
	public XisException(String message)
	{
		super(message);
	}
}
