/*
 * Writes one page: the constructor emits the start tag, items add their tag lines, and close emits
 * the end tag. Extended mode also records the items already written so that repeats can be
 * skipped.
 */
package soldaNix.ioOperations;

import soldaNix.InfoServiceManager;
import soldaNix.types.Item;

import java.util.ArrayList;


public class PageFile {
	private boolean extended;
	OutputDelegate oDel;

	private ArrayList<Item> itemArray;

	public PageFile(String resultFile) {
		this(resultFile, false);
	}

	public PageFile(String resultFile, boolean extendedMode) {
		extended = extendedMode;

		oDel = new OutputDelegate(resultFile);
		oDel.writeLn(InfoServiceManager.GetPageStartTag());
		if (extended) {
			itemArray = new ArrayList<>();
		}
	}

	public void close() {
		oDel.writeLn(InfoServiceManager.GetPageEndTag());
		oDel.close();
	}

	public void writeItemTag(String itemTag) {
		oDel.writeLn(itemTag);
	}

	/**
	 * Valid only in extended mode, because itemArray stays null otherwise. It returns true the
	 * first time and false after that; Item has no equals override, so indexOf matches by
	 * identity.
	 */
	public boolean itemRepeatControl(Item item) {
		if (itemArray.indexOf(item) != -1) {
			return false;
		} else {
			itemArray.add(item);
		}
		return true;
	}
}
