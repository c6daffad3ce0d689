/*
 * Adapts the inherited template to a single Server. Each instance method passes its arguments
 * unchanged to that server and returns the server's result. The static methods expose the
 * template's inherited tag strings and formatting helpers, and PageFile and the item types use
 * them to build page output. Items, references and pages all live in the one server created with
 * each manager, so a manager must be constructed before anything is added.
 */
package soldaNix;

import test.InfoServiceTemplate;

public class InfoServiceManager extends InfoServiceTemplate {
	/**
	 * The only store of items; it is created per manager and its fields are not static, so two
	 * managers never see each other's items.
	 */
	private Server server;

	public InfoServiceManager() {
		server = new Server();
	}
	
	public boolean addArticle(int id, String[] keys, String filePath) {
		return server.addArticle(id, keys, filePath);
	}
	
	public String addArticleReference(int articleId, int referenceId) {
		return server.addArticleReference(articleId, referenceId);
	}
	
	public boolean addLink(int id, String[] keys, String url, String text) {
		return server.addLink(id, keys, url, text);
	}
	
	public boolean addImage(int id, String[] keys, String imgPath, int width, int height) {
		return server.addImage(id, keys, imgPath, width, height);
	}
	
	public int extendedInfoPage(String resultFile, int id) {
		return server.extendedInfoPage(resultFile, id);
	}
	
	public int infoPage(String resultFile, int id) {
		return server.infoPage(resultFile, id);		
	}
	
	/**
	 * Returns the count the server reports, which is 0 for an item type it does not handle.
	 */
	public int searchPage(String resultFile, String[] tags, ItemType itemType, SearchType algType) {
		return server.searchPage(resultFile, tags, itemType, algType);
	}
	
	public static String GetPageStartTag() {
		return PageStartTag;	
	}
	
	public static String GetPageEndTag() {
		return PageEndTag;	
	}
	
	public static String GetReferanceStartTag() {
		return ReferanceStartTag;	
	}
	
	public static String GetReferanceEndTag() {
		return ReferanceEndTag;	
	}
	
	public static String GetEndLineTag() {
		return EndLineTag;
	}
	public static String PrepareArticleTag(String article) {
		return PrepareArticle(article);	
	}
	
	public static String PrepareImageTag(String src, int width, int height) {
		return PrepareImage(src, width, height);	
	}

	public static String PrepareLinkTag(String url, String text) {

		return PrepareLink(url, text);	
	}
	
}
