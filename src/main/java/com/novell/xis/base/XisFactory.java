/*
 * Creates events, returning the XisEventImpl implementation behind the XisEvent interface.
 */
package com.novell.xis.base;

import org.w3c.dom.Element;

public class XisFactory
{
	public static XisEvent createEvent(String action, Element object, Element parms)
	{
		return new XisEventImpl(action, object, parms);
	}
}
