/*
 * Keeps every added item in one list and also in one list for its concrete type, so id lookups
 * scan everything while a search can scan a single kind. The add methods reject an id already used
 * by any kind, which keeps ids unique across the store. References and page requests look items up
 * by id and then pass the work to Article or to each item's search methods, which write into a
 * PageFile.
 */
package soldaNix;

import soldaNix.ioOperations.PageFile;
import soldaNix.types.Article;
import soldaNix.types.Image;
import soldaNix.types.Item;
import soldaNix.types.Link;

import java.util.ArrayList;

import test.InfoServiceTemplate;

class Server {
	/**
	 * Holds all items in insertion order; each item also sits in exactly one of the three typed
	 * lists below.
	 */
	private ArrayList<Item> items;
	private ArrayList<Article> articles;
	private ArrayList<Image> images;
	private ArrayList<Link> links;
	
	public Server() {
		items = new ArrayList<>();
		articles = new ArrayList<>();
		images = new ArrayList<>();
		links = new ArrayList<>();
	}

	/**
	 * Linear scan that returns null when no item has the id; callers treat null as not found.
	 */
	private Item getItemById(int id) {
		for (Item item : items)
			if (item.getId() == id)
				return item;
		return null;
	}

	public boolean addArticle(int id, String[] keys, String filePath) {
		// Ids are unique across all kinds, e.g. adding link 5 after article 5 returns false and
		// stores nothing.
		if (getItemById(id) != null)
			return false;

		Article newArticle = new Article(id, keys, filePath);
		items.add(newArticle);
		articles.add(newArticle);
		return true;
	}

	public boolean addLink(int id, String[] keys, String url, String text) {
		if (getItemById(id) != null)
			return false;

		Link newLink = new Link(id, keys, url, text);
		items.add(newLink);
		links.add(newLink);
		return true;
	}

	public boolean addImage(int id, String[] keys, String imgPath, int width, int height) {
		if (getItemById(id) != null)
			return false;

		Image newImage = new Image(id, keys, imgPath, width, height);
		items.add(newImage);
		images.add(newImage);
		return true;
	}

	public String addArticleReference(int articleId, int referenceId) {
		Item source = getItemById(articleId);
		Item referenceItem = getItemById(referenceId);

		// Checks run in order (missing source, source not an article, missing reference), so the
		// message names the first problem found. Article accepts the same reference again, so a
		// repeated call lists that item twice.
		if (source == null)
			return articleId + " is not found";
		else if (!(source instanceof Article))
			return articleId + " is not article";
		if (referenceItem == null)
			return referenceId + " is not found";

		return ((Article)source).addReference(referenceItem);
	}

	public int infoPage(String resultFile, int id) {
		
		Item source = getItemById(id);
		// A missing id gives null, which also fails instanceof, so unknown ids and non-article ids
		// both return 0 without creating a file.
		if (!(source instanceof Article)) 
			return 0;
		
		return ((Article)source).createInfoPage(resultFile);
	}

	public int extendedInfoPage(String resultFile, int id) {
		
		Item source = getItemById(id);
		if (!(source instanceof Article)) 
			return 0;
		
		return ((Article)source).createExtendedInfoPage(resultFile);
	}
	
	
	public int searchPage(String resultFile, String[] tags, InfoServiceTemplate.ItemType itemType, InfoServiceTemplate.SearchType algType ) {
		// The wildcard type lets any of the typed lists be scanned through one variable.
		ArrayList<? extends Item> searchSource;
		
		switch (itemType) {
			case ALL: 	 searchSource = items; 	break;
			case ARTICLE: searchSource = articles; 	break;
			case IMAGE: searchSource = images; 	break;
			case LINK: 	 searchSource = links; 		break;
			default: 	return 0;
		}		
		
		// The page is opened before the loop, so a search with no match still produces a file
		// holding only the start and end tags.
		PageFile searchPageFile = new PageFile(resultFile);
		int result = 0;
		for(int i=0; i<searchSource.size(); i++) {
			// Each matching item writes its own tag and adds 1, so the result is the number of
			// matches, written in list order.
			if(algType == InfoServiceTemplate.SearchType.AND)
				result += searchSource.get(i).searchAnd(searchPageFile, tags);			
			else if(algType == InfoServiceTemplate.SearchType.OR) 
				result += searchSource.get(i).searchOr(searchPageFile, tags);
		}
		
		// Closing writes the end tag and releases the file.
		searchPageFile.close();
		
		return result;
	}

}
