/*
 * Holds an event's action, object and parameters. It keeps a fault as two strings that getFault
 * turns into an element on demand. publish hands the event to the shared dispatcher from Xis.
 */
package com.novell.xis.base;

import com.novell.xis.xml.DOMUtil;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XisEventImpl
implements XisEvent
{
	String		faultCode = null;
	String		faultString = null;
	String		action = null;
	Element	object = null;
	Element	parms = null;

	public XisEventImpl(String action, Element object, Element parms)
	{
		this.action = action;
		this.object = object;
		this.parms = parms;
	}

	public void publish()
	{
		Xis.getDispatcher().publish(this);
	}

	public String getAction()
	{
		return action;
	}
	
	public Element getObject()
	{
		return object;
	}
	
	public Element getParameters()
	{
		return parms;
	}
	
	public Element getFault()
	{
		// A fault counts as set only when its code is non-null; a string without a code yields
		// null.
		if (faultCode == null)
		{
			return null;
		}
		
		// Each call builds a new Fault element in its own fresh document, with Code and String
		// children.
		Document doc = new DocumentImpl();
		Element elem = doc.createElement("Fault");
		DOMUtil.set(elem, "Code", faultCode);
		DOMUtil.set(elem, "String", faultString);
		
		return elem;
	}
	
	public void setObject(Element elem)
	{
		object = elem;
	}

	public void setParameters(Element elem)
	{
		parms = elem;
	}
	
	public void setFault(String string, String code)
	{
		faultCode = code;
		faultString = string;
	}
	
	/**
	 * Reads the Code and String children of an element shaped as getFault builds it.
	 */
	public void setFault(Element elem)
	{
		setFault(DOMUtil.getString(elem, "String"), DOMUtil.getString(elem, "Code"));
	}
}
