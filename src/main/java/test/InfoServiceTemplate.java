package test;

/**
 * Base for the info service: it declares the add, reference and page operations and supplies
 * static HTML helpers for building pages.
 */
public abstract class InfoServiceTemplate
{
	/**
	 * ALL matches every item kind. test04 counts images and links together under it.
	 */
	public enum ItemType
    {
		ALL,
		ARTICLE,
		IMAGE,
		LINK,
    }
	
	/**
	 * AND needs every keyword on an item, and OR needs any one of them, as test07 and test08 show.
	 */
	public enum SearchType
    {
		AND,
		OR
    }
	
	/**
	 * This method adds new Article. 
	 * 
	 * Arguments
	 * id
	 * keys
	 * path
	 * @return success or not
	 */
	public abstract boolean addArticle(int articleId, String[] keys, String path);
	
	/**
	 * This method adds new image. 
	 * 
	 * Arguments
	 * id
	 * keys
	 * path
	 * width
	 * height
	 * @return success or not
	 */
	public abstract boolean addImage(int imageId, String[] keys, String path, int width, int height);
	
	/**
	 * This method adds new link. 
	 * 
	 * Arguments
	 * id
	 * keys
	 * url
	 * text
	 * @return success or not
	 */
	public abstract boolean addLink(int linkId, String[] keys, String url, String text);
	
	/**
	 * This method adds reference between article and other
	 * 
	 * @param articleId
	 * @param referenceId
	 * @return result message
	 */
	public abstract String addArticleReference(int articleId, int referenceId);
	
	/**
	 * This method searches items and creates a search page
	 * 
	 * Arguments
	 * page name
	 * keys 
	 * item type
	 * search type
	 * @return number of items
	 */
	public abstract int searchPage(String resultFile, String[] keyWords, ItemType itemType, SearchType searchType);
	
	/**
	 * This method creates a page with basic info about an article
	 * 
	 * @return number of items
	 */
	public abstract int infoPage(String resultFile, int id);
	
	/**
	 * This method creates a page with whole information about an article
	 * 
	 * @return number of items
	 */
	public abstract int extendedInfoPage(String resultFile, int id);
	
	/**
	 * This method formats text with the main html tags
	 * 
	 * @return formated html code
	 */
	protected final static String PrepareArticle(String article)
	{
		// Example: "abc" becomes "<p>abc</p><br/><br/>". The text is inserted as given.
		return new StringBuilder("<p>").append(article).append("</p>").append(EndLineTag).append(EndLineTag).toString();
	}
	
	/**
	 * This method prepare source with html image tag
	 * 
	 * @param src
	 * @return formated html code
	 */
	protected final static String PrepareImage(String src, int width, int height)
	{
		// Example: ("a.jpg", 640, 460) gives <img src="a.jpg"  width="640" height="460"/> followed
		// by two <br/>. There are two spaces before width.
		return  new StringBuilder("<img src=\"").append(src).append("\"  width=\"").append(width)
		.append("\" height=\"").append(height).append("\"/>").append(EndLineTag).append(EndLineTag).toString();
	}
	
	/**
	 * This method formats link
	 * 
	 * @param url
	 * @param text
	 * @return formated html code
	 */
	protected final static String PrepareLink(String url, String text)
	{
		// Like the other helpers, this ends with two line breaks, so consecutive items are
		// separated by a blank line.
		return new StringBuilder("<a href=\"").append(url).append("\">").append(text).append("</a>")
		.append(EndLineTag).append(EndLineTag).toString();
	}
	
	
	
	protected static final String EndLineTag = "<br/>";
	
	protected static final String PageStartTag = "<html>";
	
	protected static final String PageEndTag = "</html>";
	
	/**
	 * Used as a pair with ReferanceEndTag, whose closing </div> is followed by a line break.
	 */
	protected static final String ReferanceStartTag = "<div style=\"padding-left:3cm\">";
	
	protected static final String ReferanceEndTag = "</div><br/>";
}
