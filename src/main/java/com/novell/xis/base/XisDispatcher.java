/*
 * Contract for loading subscriptions from XML, registering listeners and publishing events.
 */
package com.novell.xis.base;

import java.io.Reader;

import org.w3c.dom.Element;

public interface XisDispatcher
{
	void subscribe(Element listenerElem, String predicateType);
	void loadConfiguration(Reader reader);
	void publish(XisEvent event);
}
