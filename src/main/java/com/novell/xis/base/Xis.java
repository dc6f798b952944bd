/*
 * Hands out one shared dispatcher, creating a XisDispatcherImpl on first request.
 */
package com.novell.xis.base;

public class Xis
{
	public static XisDispatcher dispatcher = null;

	public static XisDispatcher getDispatcher()
	{
		if (dispatcher == null)
		{
			dispatcher = new XisDispatcherImpl();
		}
		return dispatcher;
	}
}
