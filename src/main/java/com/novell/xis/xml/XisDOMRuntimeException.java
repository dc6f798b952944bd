/*
 * Unchecked exception with only a message; insert throws it for already-parented children.
 */
package com.novell.xis.xml;

public class XisDOMRuntimeException extends RuntimeException
{
    public XisDOMRuntimeException(String s)
    {
        super( s );
    }
}
