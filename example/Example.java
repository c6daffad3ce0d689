/*
 * A short example of the library: it adds two articles, an image and a link, refers between
 * them, and writes a search page, an info page and an extended info page in the current folder.
 * Run it from the project's root after the build, as the README shows.
 */
import soldaNix.InfoServiceManager;
import test.InfoServiceTemplate;

public class Example
{
	public static void main(String[] args)
	{
		InfoServiceManager service = new InfoServiceManager();

		System.out.println("add article 1: " + service.addArticle(1, new String[] { "race", "ps3", "xbox" }, "items/articles/nfs.txt"));
		System.out.println("add article 2: " + service.addArticle(2, new String[] { "race", "crash" }, "items/articles/splitsecond.txt"));
		System.out.println("add image 3: " + service.addImage(3, new String[] { "race", "title" }, "items/images/nfs.jpg", 600, 337));
		System.out.println("add link 4: " + service.addLink(4, new String[] { "race", "video" }, "https://example.com/race", "A race video"));

		System.out.println(service.addArticleReference(1, 3));
		System.out.println(service.addArticleReference(1, 2));
		System.out.println(service.addArticleReference(2, 4));
		System.out.println(service.addArticleReference(2, 1));
		System.out.println(service.addArticleReference(3, 1));

		System.out.println("search page: " + service.searchPage("raceSearch.htm", new String[] { "race" }, InfoServiceTemplate.ItemType.ALL, InfoServiceTemplate.SearchType.AND));
		System.out.println("info page: " + service.infoPage("nfsInfo.htm", 1));
		System.out.println("extended info page: " + service.extendedInfoPage("nfsExtended.htm", 1));
	}
}
