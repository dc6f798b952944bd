/*
 * Describes an object that can be looked up by depth, class ID or name. It carries class IDs and a
 * service number, and it switches publishing and asynchronous interest on and off. It also handles
 * or validates events and exposes its content as a character stream and an ID string.
 */
package com.novell.xis.base;

import java.io.Reader;

public interface XisObject
{
	XisObject     createAnother();
   XisObject     getObject(int depth);
	XisObject     getObject(int classID, int depth);
	XisObject     getObject(String name);
	XisObject     getObject(String name, int xisClassID);
	boolean			equals(XisObject object);
	String        toString();
	int           getClassID();
	int           getXisClassID();
	boolean       isOfType(int classID);
	void				setOuterClassID(int classID);
	int				getOuterClassID();
	void				eventHandler(XisEvent event);
	void				validate(XisEvent event);
	boolean			shouldPublish();
	boolean			enablePublish();
	boolean			disablePublish();
	boolean			hasAsyncronousInterest();
	boolean			enableAsyncronous();
	boolean			disableAsyncronous();
	void				setService(int service);
	int				getService();
	
	Reader	      getContent();
	String			getObjectId();
}
