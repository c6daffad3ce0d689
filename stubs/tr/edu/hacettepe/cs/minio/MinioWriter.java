/*
 * Stand-in for the minio library, written from its callers in this project: only the members
 * they call, over plain java.io.
 */
package tr.edu.hacettepe.cs.minio;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

/**
 * Creates or overwrites a text file; all that was written is in the file once close returns.
 */
public class MinioWriter {
	private String fileName;
	private PrintWriter writer;

	private MinioWriter(String fileName) {
		this.fileName = fileName;
		try {
			writer = new PrintWriter(new FileWriter(fileName));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot open " + fileName, e);
		}
	}

	public static MinioWriter getFileWriter(String fileName) {
		return new MinioWriter(fileName);
	}

	public void println(String text) {
		writer.println(text);
	}

	public void print(String text) {
		writer.print(text);
	}

	/**
	 * PrintWriter keeps its errors to itself, so they are looked for here, after the last write.
	 */
	public void close() {
		writer.close();
		if (writer.checkError())
			throw new UncheckedIOException("Cannot write " + fileName, new IOException(fileName));
	}
}
