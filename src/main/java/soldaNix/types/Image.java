/*
 * Stores an image's path and size and writes them as one tag line, built by the manager's image
 * helper, when a page or search asks.
 */
package soldaNix.types;

import soldaNix.InfoServiceManager;
import soldaNix.ioOperations.PageFile;

public class Image extends Item{
	private String imgPath;
	private int width;
	private int height;
	
	public Image(int id, String[] keys, String imgPath, int width, int height) {
		super(id, keys);
		this.imgPath = imgPath;
		this.width = width;
		this.height = height;
	}
 
	@Override
	protected void writeToPage(PageFile pageFile) {	
		pageFile.writeItemTag(InfoServiceManager.PrepareImageTag(imgPath, width, height));
	}
	
}
