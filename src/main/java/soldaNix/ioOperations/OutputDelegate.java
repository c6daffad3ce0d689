/*
 * Wraps a MinioWriter file so callers can write text with or without a line break and then close
 * it.
 */
package soldaNix.ioOperations;

import tr.edu.hacettepe.cs.minio.MinioWriter;

public class OutputDelegate {

	private MinioWriter file;
	
	public OutputDelegate(String fileName) {
		file = MinioWriter.getFileWriter(fileName);
	}
	
	public void writeLn(String result) {
		file.println(result);
	}
	
	public void write(String result) {
		file.print(result);
	}
	
	public void close() {
		file.close();
	}

}
