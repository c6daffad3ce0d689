/*
 * Holds a link's url and text and writes them as one tag line, built by the manager's link helper,
 * when a page or search asks.
 */
package soldaNix.types;

import soldaNix.InfoServiceManager;
import soldaNix.ioOperations.PageFile;

public class Link extends Item {
	private String url;
	private String text;
	
	public Link(int id, String[] keys, String url, String text) {
		super(id, keys);
		this.url = url;
		this.text = text;
	}

	@Override
	protected void writeToPage(PageFile pageFile) {		
		pageFile.writeItemTag(InfoServiceManager.PrepareLinkTag(url, text));
	}
	
}
