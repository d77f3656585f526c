/*
 * Copies a file over any existing target after making the target's missing parent folders.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file, creating the target's folder when it is missing.
 */
public class FileCopier
{

public static void copy(String from, String to) throws IOException
   {
   File target = new File(to);
   // A bare target name has no parent and is copied into the working folder.
   if (target.getParentFile() != null)
      target.getParentFile().mkdirs();
   Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
   }
}
