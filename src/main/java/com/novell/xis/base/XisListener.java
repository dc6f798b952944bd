/*
 * Callback the dispatcher creates by reflection, so implementations need an accessible no-argument
 * constructor.
 */
package com.novell.xis.base;

public interface XisListener
{
	void handleEvent(XisEvent event);
}
