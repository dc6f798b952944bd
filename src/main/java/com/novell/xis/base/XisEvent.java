/*
 * Carries an action name with object, parameter and fault elements, and can publish itself to
 * dispatchers.
 */
package com.novell.xis.base;

import org.w3c.dom.Element;

public interface XisEvent
{
	void     publish();
	String   getAction();
	Element  getObject();
	Element  getParameters();
	Element  getFault();
	void     setObject(Element object);
	void     setParameters(Element parms);
	void     setFault(String string, String code);
	void     setFault(Element fault);
}
