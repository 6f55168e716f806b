package com.bm.xchange.toolkit.io.file;

/**
 * Constants used only by the file spec API
 */
public final class FileSpecConstants
{
	/**
	 * Message descriptor for a path that does not resolve to a folder
	 */
	public static final String FOLDER_DNE = "Folder does not exist";
	
	/**
	 * Private constructor
	 */
	private FileSpecConstants()
	{
		// nop
	}
}
