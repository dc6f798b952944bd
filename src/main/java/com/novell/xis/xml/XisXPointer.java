package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

/**
 * <p>XisXPointer</p>
 *<UL>
 * <LI><b>Purpose:</b></li>
 *  This class represents a simplified XPointer
*/


public interface XisXPointer extends XisObject
{

	/**
	 * buildObjects accepts an XisXPointer but never reads it.
	 */
	public void reduceFront();
	public void reduceEnd();
	public void add(String p_strNext);
	public String next();
}
