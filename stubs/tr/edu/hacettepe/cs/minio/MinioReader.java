/*
 * Stand-in for the minio library, written from its callers in this project: only the members
 * they call, over plain java.io.
 */
package tr.edu.hacettepe.cs.minio;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads a text file line by line; the next line is read ahead so that inputAvailable can tell
 * whether one is left.
 */
public class MinioReader {
	private String fileName;
	private BufferedReader reader;
	private String nextLine;

	private MinioReader(String fileName) {
		this.fileName = fileName;
		try {
			reader = new BufferedReader(new FileReader(fileName));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot open " + fileName, e);
		}
		nextLine = readAhead();
	}

	public static MinioReader getFileReader(String fileName) {
		return new MinioReader(fileName);
	}

	public boolean inputAvailable() {
		return nextLine != null;
	}

	/**
	 * Returns the next line without its line break, or null at the end of the file.
	 */
	public String readLine() {
		String line = nextLine;
		if (line != null)
			nextLine = readAhead();
		return line;
	}

	public void close() {
		try {
			reader.close();
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot close " + fileName, e);
		}
	}

	private String readAhead() {
		try {
			return reader.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + fileName, e);
		}
	}
}
