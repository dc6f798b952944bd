/*
 * Pairs an action name with the listener elements subscribed to it.
 */
package com.novell.xis.base;

import java.util.Vector;

class Listeners
{
	public String   action;
	public Vector   listeners;

	public Listeners(String action)
	{
		this.action = action;
		listeners = new Vector();
	}
}
