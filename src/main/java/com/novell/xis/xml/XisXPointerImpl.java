package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

public class XisXPointerImpl extends XisObjectImpl implements XisXPointer {

    /** The path */
    private String Path = null;
    
    /** The path delimiter */
    private static final String PATHDELIM = ".";

    /**
    * Constructor
    */
    public XisXPointerImpl() {
        this(null);
    }
    
    /**
    * Constructor
    */
    public XisXPointerImpl(String path) {
    	Path = path;
     }

    /**
    * Adds the token to the front of the path.  If the path has not been
    * initialized then it is initialized to the token.
    *
    * @param path the token to add
    */
	public void add(String path) {
		if (Path == null) {
			Path = path;
		} else {
			// Prepends, so adding "b" to "a.c" gives "b.a.c"; the token must be non-null here.
			Path = path.concat(PATHDELIM).concat(Path);
		}
	}
    
    /**
    * Reduces the path from the end.
    */
	public void reduceEnd() {
        int pos = Path.lastIndexOf(PATHDELIM);
        // A single-token path has no delimiter and stays unchanged, so the last token is never
        // removed. Path must be non-null.
        if (pos != -1) {
            Path = Path.substring(0, pos);
        }
	}

    /**
    * Reduces the path from the front.
    */
	public void reduceFront() {
        int pos = Path.indexOf(PATHDELIM);
		// "a.b.c" becomes "b.c"; a lone token such as "c" leaves no path, so next() returns null.
		if (pos != -1) {
			Path = Path.substring(pos + PATHDELIM.length());
		} else {
			Path = null;
		}
	}
    
    /**
    * Returns the first element on the path.
    *
    * @return the first element on the path
    */
	public String next() {
        String token = null;
        if (null != Path) {
            int pos = Path.indexOf(PATHDELIM);
            // Without a delimiter the whole path is the first token.
            if (-1 != pos) {
                token = Path.substring(0, pos);
            } else {
                token = Path;
            }
        }
        return token;
	}
    
    /**
    * The string representation
    *
    * returns the path
    */
	public String toString() {
		return Path;
	}
}
