/*
 * Reads a whole file into one String, decoding its bytes with the platform default charset.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads a whole text file.
 */
public class WFFileReader
{

public static String readText(String fileName) throws IOException
   {
   return new String(Files.readAllBytes(Paths.get(fileName)));
   }
}
