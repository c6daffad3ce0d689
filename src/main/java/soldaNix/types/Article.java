/*
 * Loads the article text from a file at construction and keeps an ordered list of referenced
 * items. An info page writes the article, then its references between reference tags. Extended
 * mode follows the references of referenced articles recursively, and the PageFile's record of
 * written items prevents repeats.
 */
package soldaNix.types;

import soldaNix.InfoServiceManager;
import soldaNix.ioOperations.InputDelegate;
import soldaNix.ioOperations.PageFile;

import java.util.ArrayList;

public class Article extends Item {
	private String article;
	private ArrayList<Item> references;

	public Article(int id, String[] keys, String filePath) {
		super(id, keys);

		references = new ArrayList<Item>();
		InputDelegate iDel = new InputDelegate(filePath);
		article = "";

		String lineString = iDel.readLine();

		while (lineString != null) {
			// Each source line is followed by the end-line tag, so a two-line file becomes line1,
			// tag, line2, tag.
			article += lineString + InfoServiceManager.GetEndLineTag();

			lineString = iDel.readLine();
		}
		iDel.stop();
	}

	public String addReference(Item reference) {

		references.add(reference);
		return getId() + " referenced by " + reference.getId();
	}

	public int writeReferences(PageFile pageFile, boolean extended) {
		int itemCounter = 0;

		pageFile.writeItemTag(InfoServiceManager.GetReferanceStartTag());

		for (int i = 0; i < references.size(); i++) {
			boolean writeControl = true;

			// Extended mode skips items already on the page, which also stops a cycle such as A to
			// B to A from recursing forever.
			if (extended)
				writeControl = pageFile.itemRepeatControl(references.get(i));

			if (writeControl) {
				references.get(i).writeToPage(pageFile);
				itemCounter++;

				// A nested article writes its own block of reference tags inside this one.
				if (extended && (references.get(i) instanceof Article)) {
					itemCounter += ((Article) references.get(i)).writeReferences(pageFile, extended);
				}
			}
		}

		pageFile.writeItemTag(InfoServiceManager.GetReferanceEndTag());

		return itemCounter;
	}

	private int modeSelectedInfoPage(String resultFile, boolean extended) {
		// Starts at 1 to count this article itself. If A references link L and article B, and B
		// references image I, a plain page counts 3 and an extended page counts 4.
		int itemCounter = 1;
		PageFile infoPage = new PageFile(resultFile, extended);
		writeToPage(infoPage);
		if (extended)
			infoPage.itemRepeatControl(this);

		itemCounter += writeReferences(infoPage, extended);

		infoPage.close();
		return itemCounter;
	}

	public int createInfoPage(String resultFile) {
		return modeSelectedInfoPage(resultFile, false);
	}

	public int createExtendedInfoPage(String resultFile) {
		return modeSelectedInfoPage(resultFile, true);
	}

	@Override
	protected void writeToPage(PageFile pageFile) {

		pageFile.writeItemTag(InfoServiceManager.PrepareArticleTag(article));
	}
}
