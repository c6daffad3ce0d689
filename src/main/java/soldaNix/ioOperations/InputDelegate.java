/*
 * Reads a text file line by line through MinioReader. It returns null once no input remains, and
 * stop then closes the file.
 */
package soldaNix.ioOperations;

import tr.edu.hacettepe.cs.minio.MinioReader;

public class InputDelegate {
	private MinioReader file;
	
	public InputDelegate(String fileName) {
		file = MinioReader.getFileReader(fileName);
	}
	
	public String readLine() {
		String line = null;
		if(file.inputAvailable())
			 line = file.readLine();
		
		return line;
	}
	
	public void stop() {
		file.close();
	}
	
}
