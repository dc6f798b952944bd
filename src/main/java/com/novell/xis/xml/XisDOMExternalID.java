/*
 * Interface for an external identifier giving its system and public literals, with type codes
 * T_SYSTEM and T_PUBLIC.
 */
package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

public interface XisDOMExternalID extends XisObject
{
	static final int	T_SYSTEM	= 1; 
	static final int	T_PUBLIC	= 2; 

	public boolean	isSystem( );

	public boolean	isPublic( );

	public String	getSystemLiteral( );

	public String	getPublicLiteral( );

	public String	toString( );
}
