/*
 * Implements every XisObject method as a no-op or a fixed default: lookups, content and ID return
 * null, class IDs and service return -1, and boolean queries and toggles return false.
 */
package com.novell.xis.base;

import java.io.Reader;

public class XisObjectImpl implements XisObject
{
	public XisObjectImpl()
	{
	}
	
   public XisObject     createAnother()
	{
		return null;
	}
   public XisObject     getObject(int depth)
	{
		// Depth-only lookup passes -1 as the class ID to the two-argument form.
		return getObject(-1, depth);
	}
	public XisObject     getObject(int classID, int depth)
	{
		return null;
	}
	public XisObject     getObject(String name)
	{
		// The name is ignored; lookup delegates with class ID -1 and depth 0.
		return getObject(-1, 0);
	}
	public XisObject     getObject(String name, int xisClassID)
	{
		// The name is ignored here too; only the class ID reaches the lookup, at depth 0.
		return getObject(xisClassID, 0);
	}
	public boolean			equals(XisObject object)
	{
		return false;
	}
	public int           getClassID()
	{
		return -1;
	}
	public int           getXisClassID()
	{
		return -1;
	}
	public boolean       isOfType(int classID)
	{
		return false;
	}
	public void				setOuterClassID(int classId)
	{}
	public int				getOuterClassID()
	{
		return -1;
	}
	public void				eventHandler(XisEvent event)
	{}
	public void				validate(XisEvent event)
	{}
	public boolean			shouldPublish()
	{
		return false;
	}
	public boolean			enablePublish()
	{
		return false;
	}
	public boolean			disablePublish()
	{
		return false;
	}
	public boolean			hasAsyncronousInterest()
	{
		return false;
	}
	public boolean			enableAsyncronous()
	{
		return false;
	}
	public boolean			disableAsyncronous()
	{
		return false;
	}
	
	public void setService(int service)
	{}
	public int	getService()
	{
		return -1;
	}
	public Reader	      getContent()
	{
		return null;
	}
	public String			getObjectId()
	{
		return null;
	}
}
