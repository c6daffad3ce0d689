/*
 * Tests an InfoServiceManager, used through the abstract InfoServiceTemplate type, against a fixed
 * set of games: seven articles with ids 1 to 7, thirteen images with ids 8 to 20 and eight links
 * with ids 21 to 28, each tagged with key words and tied together by article references. Most
 * tests call prepareTestSet on a new manager and then check the item counts returned by
 * searchPage, infoPage and extendedInfoPage. Test14 also reads the written page files back and
 * checks that their contents match those counts. Item files are read from paths under "items"
 * relative to the working directory.
 */
package test;

import soldaNix.InfoServiceManager;

import junit.framework.TestCase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Each test builds its own manager, so the expected counts depend only on the items and references
 * that the test itself adds.
 */
public class SoldaNixTestCases extends TestCase
{
	/**
	 * Adding the article set succeeds
	 */
	public void test01()
	{
		InfoServiceTemplate server = new InfoServiceManager();
		
		assertEquals(this.prepareTestSetArticles(server), true);
		
		// Each article's file is closed once it is read.
		int openFiles = new File("/proc/self/fd").list().length;
		this.prepareTestSetArticles(new InfoServiceManager());
		assertEquals(new File("/proc/self/fd").list().length, openFiles);
	}

	public void test02()
	{
		InfoServiceTemplate server = new InfoServiceManager();
		// The result is ignored; the image ids 8 to 20 do not clash with the article ids 1 to 7,
		// so all image additions are expected to succeed.
		this.prepareTestSetArticles(server);
		
		assertEquals(this.prepareTestSetImages(server), true);
	}
	
	public void test03() 
	{
		InfoServiceTemplate server = new InfoServiceManager();
		this.prepareTestSetArticles(server);
		this.prepareTestSetImages(server);
		
		// Id 10 is an image and 100 was never added; the expected text reports the non-article
		// source rather than the unknown target.
		assertEquals(server.addArticleReference(10, 100), "10 is not article");	
	}
	
	//GodOfWar All type test
		public void test04() 
		{
			InfoServiceTemplate server = new InfoServiceManager();
			
			this.prepareTestSet(server);
			
			String[] keys = { "godofwar" };
			
			// Article 2 does not carry the key "godofwar", so AND over ALL matches images 12 and
			// 13 and links 23 and 26, which makes 4.
			int resultCount = server.searchPage("godofwarAll.htm", keys, InfoServiceTemplate.ItemType.ALL, InfoServiceTemplate.SearchType.AND);
			
			assertEquals(resultCount,4);
			
		}
		
		//Youtube Link test
		public void test05() 
		{
			InfoServiceTemplate server = new InfoServiceManager();
			
			this.prepareTestSet(server);
			
			String[] keys = { "youtube" };
			
			// Links 24, 25, 26, 27 and 28 carry "youtube", which makes 5; links 21, 22 and 23 do
			// not.
			int resultCount = server.searchPage("youtubeLinks.htm", keys, InfoServiceTemplate.ItemType.LINK, InfoServiceTemplate.SearchType.AND);
		
			assertEquals(resultCount,5);

		}
		
		//Ps3 and Xbox Image test
		public void test06() 
		{
			InfoServiceTemplate server = new InfoServiceManager();
			
			this.prepareTestSet(server);
			
			String[] keys = { "ps3", "xbox" };
			
			// No image carries "ps3" or "xbox", so AND gives 0, and the page is still written
			// under the given name.
			int resultCount = server.searchPage("empty.htm", keys, InfoServiceTemplate.ItemType.IMAGE, InfoServiceTemplate.SearchType.AND);

			assertEquals(resultCount,0);

		}
		
		//Console Games both articles test
		public void test07() 
		{
			InfoServiceTemplate server = new InfoServiceManager();
			
			this.prepareTestSet(server);
			
			String[] keys = { "ps3", "xbox" };
			
			// Articles 3, 5, 6 and 7 carry both keys. Article 2 has only "ps3", and articles 1 and
			// 4 have neither.
			int resultCount = server.searchPage("consoleGamesBOTH.htm", keys, InfoServiceTemplate.ItemType.ARTICLE, InfoServiceTemplate.SearchType.AND);

			assertEquals(resultCount,4);

		}
		
		//Console Games any articles test
				public void test08() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					String[] keys = { "ps3", "xbox" };
					
					// With OR, article 2 joins the four that have both keys, which makes 5.
					int resultCount = server.searchPage("consoleGamesANY.htm", keys, InfoServiceTemplate.ItemType.ARTICLE, InfoServiceTemplate.SearchType.OR);

					assertEquals(resultCount,5);

				}

				//WoWArticle number of items test
				public void test09() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					// The count is article 1 plus its eight references: 21, 8, 9, 22, 10, 11 and
					// 27, and 28, which is added last in prepareTestReferences.
					int resultCount = server.infoPage("wowArticle.htm", 1);

					assertEquals(resultCount,9);

				}

				//SplitSecond extended page number of items test
				public void test10() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					// Article 3 refers to 14, 7, 15 and 25, and article 7 refers to 25, 3 and 20.
					// The distinct items reached are 3, 14, 7, 15, 25 and 20, which makes six.
					int resultCount = server.extendedInfoPage("splitAllContent.htm", 3);

					assertEquals(resultCount,6);

				}

				//Used ids test: ids are unique across kinds and the item that had one stays
				public void test11() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					String[] keys = { "wow" };
					
					// Ids 8, 21 and 1 are already held by an image, a link and an article. Each
					// call reuses one of these ids for a different kind, and each is expected to
					// fail.
					assertFalse(server.addArticle(8, keys, "items" + this.sl + "articles" + this.sl + "wow.txt"));
					assertFalse(server.addImage(21, keys, "items" + this.sl + "images" + this.sl + "01.jpg", 640, 460));
					assertFalse(server.addLink(1, keys, "http://www.wowhead.com/", "Wowhead"));

					// Images 8 to 11 and links 21 and 22 carry "wow", and article 1 keeps its 8 references.
					assertEquals(server.searchPage("usedIds.htm", keys, InfoServiceTemplate.ItemType.ALL, InfoServiceTemplate.SearchType.OR), 6);
					// Nine is the same count as in test09, so article 1 and its references are
					// unchanged by the failed additions.
					assertEquals(server.infoPage("usedIds.htm", 1), 9);
				}
				
				//Reference messages test
				public void test12() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					// An unknown id gives the same message whether it is the article or the
					// reference.
					assertEquals(server.addArticleReference(99, 8), "99 is not found");
					assertEquals(server.addArticleReference(4, 99), "99 is not found");
					// Id 8 is an image, so this reference is accepted and is counted on the next
					// line.
					assertEquals(server.addArticleReference(4, 8), "4 referenced by 8");

					// Article 4 had two references; only the good one is added.
					assertEquals(server.infoPage("references.htm", 4), 4);
				}
				
				//Info pages of an image and of an unknown id test
				public void test13() 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					// Both page kinds return 0 when the id is an image and when the id is unknown.
					assertEquals(server.infoPage("notArticle.htm", 8), 0);
					assertEquals(server.extendedInfoPage("notArticle.htm", 8), 0);
					assertEquals(server.infoPage("notArticle.htm", 99), 0);
					assertEquals(server.extendedInfoPage("notArticle.htm", 99), 0);
				}
				
				//Pages hold what their counts count test
				public void test14() throws IOException 
				{
					InfoServiceTemplate server = new InfoServiceManager();
					
					this.prepareTestSet(server);
					
					String[] keys = { "godofwar" };
					
					// This uses the same search as test04, so the page should hold four items.
					int searchCount = server.searchPage("pageSearch.htm", keys, InfoServiceTemplate.ItemType.ALL, InfoServiceTemplate.SearchType.AND);
					String searchPage = this.readPage("pageSearch.htm");
					assertEquals(this.countItems(searchPage), searchCount);
					// The expected text follows PrepareImage exactly, including the two spaces
					// before width, so a change to that format breaks this check.
					assertTrue(searchPage.contains("<img src=\"items" + this.sl + "images" + this.sl + "05.jpg\"  width=\"1024\" height=\"768\"/><br/><br/>"));
					assertTrue(searchPage.contains("<a href=\"http://godofwar.wikia.com/\">God of War Series Wiki</a><br/><br/>"));

					// Article 2 has five references: 23, 12, 13, 26 and 27.
					int infoCount = server.infoPage("pageInfo.htm", 2);
					String infoPage = this.readPage("pageInfo.htm");
					assertEquals(this.countItems(infoPage), infoCount);
					// Since readPage joins lines with "\n", this expects "<html>", the article
					// paragraph and the opening reference div each on its own line, directly after
					// one another.
					assertTrue(infoPage.startsWith("<html>\n" + this.articleTag("godofwar.txt") + "\n<div style=\"padding-left:3cm\">\n"));
					assertTrue(infoPage.endsWith("</div><br/>\n</html>"));

					// Article 7's text is written once, nested in its own reference block, and article 3,
					// which 7 references back, is not written again.
					int extendedCount = server.extendedInfoPage("pageExtended.htm", 3);
					// readPage also checks that the file is one whole html page.
					String extendedPage = this.readPage("pageExtended.htm");
					assertEquals(this.countItems(extendedPage), extendedCount);
					String nfs = this.articleTag("nfs.txt");
					// Equal first and last indexes mean the text appears at most once; the
					// contains check on the next line shows that it is present.
					assertEquals(extendedPage.indexOf(nfs), extendedPage.lastIndexOf(nfs));
					assertTrue(extendedPage.contains(nfs + "\n<div style=\"padding-left:3cm\">\n"));
					String splitSecond = this.articleTag("splitsecond.txt");
					assertEquals(extendedPage.indexOf(splitSecond), extendedPage.lastIndexOf(splitSecond));
				}

	/**
	 * Reads a written page with its lines joined by "\n", and checks that it is one whole page.
	 */
	private String readPage(String pageFile) throws IOException
	{
		// readAllLines drops line endings, so the joined text has no trailing newline. This is why
		// the checks use "\n</html>" for the end.
		String page = String.join("\n", Files.readAllLines(Paths.get(pageFile)));
		assertTrue(page.startsWith("<html>\n"));
		assertTrue(page.endsWith("\n</html>"));
		return page;
	}

	/**
	 * Articles are written as paragraphs, images as img tags and links as a tags.
	 */
	private int countItems(String page)
	{
		// The limit of -1 keeps trailing empty pieces, so the number of pieces minus one equals
		// the number of separator matches. For example, "<p>a</p><img x" splits into "", "a</p>"
		// and "x", which counts 2. Article text that itself contains one of these tags would be
		// counted too.
		return page.split("<p>|<img |<a href=", -1).length - 1;
	}

	/**
	 * The paragraph expected for an article file: each of its lines followed by a line break.
	 */
	private String articleTag(String articleFile) throws IOException
	{
		// The expected paragraph has a "<br/>" after each line of the file. This is finer than
		// PrepareArticle, which wraps the whole text once and adds two trailing breaks.
		StringBuilder tag = new StringBuilder("<p>");
		for (String line : Files.readAllLines(Paths.get("items", "articles", articleFile)))
			tag.append(line).append("<br/>");
		return tag.append("</p><br/><br/>").toString();
	}

	/**
	 * The separator is used to build item paths for the platform. articleTag builds its path with
	 * Paths.get instead.
	 */
	private String sl = System.getProperty("file.separator");

	private void prepareTestSet(InfoServiceTemplate server)
	{
		// The results of the three loaders are ignored here, so a failed addition only shows later
		// as a wrong count.
		this.prepareTestSetArticles(server);
		this.prepareTestSetImages(server);
		this.prepareTestSetLink(server);

		// References are added last because both ends must already exist; test12 shows that an
		// unknown id is rejected with "is not found".
		this.prepareTestReferences(server);
	}
	
	private boolean prepareTestSetArticles(InfoServiceTemplate server)
	{
		//Prepare entries =====================================	
		//World Of Warcraft wow.txt
		String[] keys_wow = { "mmo", "blizzard", "pc", "horde", "alliance", "online","bestseller" };
			
		// Each loader returns false at the first failed addition, and the items after it are not
		// added.
		if (!(server.addArticle(1, keys_wow, "items" + this.sl + "articles" + this.sl + "wow.txt"))) 
			return false;
			
		//God of War
		String[] keys_godofwar = { "action", "monicastudios", "ps3", "kratos", "mitology","bestseller" };
			
		if (!(server.addArticle(2, keys_godofwar, "items" + this.sl + "articles" + this.sl + "godofwar.txt"))) 
			return false;
			
		//SplitSecond
		String[] keys_splitsecond = { "race", "disney", "ps3", "xbox", "pc", "detenator", "crash", "online" };
			
		if (!(server.addArticle(3, keys_splitsecond, "items" + this.sl + "articles" + this.sl + "splitsecond.txt"))) 
			return false;
			
		//TotalWar
		String[] keys_totalwar = { "turnbasedstrategy", "creativeassembly", "pc","crowd", "crowdalgorithm", "online" };
			
		if (!(server.addArticle(4, keys_totalwar, "items" + this.sl + "articles" + this.sl + "totalwar.txt"))) 
			return false;
			
		//PES Pro Evolution Soccer
		String[] keys_pes = { "sport", "konami", "pc", "ps3", "xbox","bestseller", "online" };
			
		if (!(server.addArticle(5, keys_pes, "items" + this.sl + "articles" + this.sl + "pes.txt"))) 
			return false;
			
		//Guitar Hero
		String[] keys_guitarhero = { "music", "harmonicsmusic", "ps3", "xbox", "simulate", "bestseller" };
			
		if (!(server.addArticle(6, keys_guitarhero, "items" + this.sl + "articles" + this.sl + "guitarhero.txt"))) 
			return false;
			
		//Need For Speed
		String[] keys_nfs = { "race", "eagames", "ps3", "xbox", "pc", "classics", "simulate" };
			
		if (!(server.addArticle(7, keys_nfs, "items" + this.sl + "articles" + this.sl + "nfs.txt"))) 
			return false;

		// Only reached when all seven articles were accepted.
		return true;
	}

	private boolean prepareTestSetImages(InfoServiceTemplate server)
	{
		//Images of game wow
		String[] keys_pic01 = { "wow", "poster", "title" };
		
		// Image ids continue from the article ids and link ids continue from the image ids, so no
		// id is shared between kinds; test11 relies on this.
		if (!(server.addImage(8, keys_pic01, "items" + this.sl + "images" + this.sl + "01.jpg",640,460))) 
			return false;
		
		String[] keys_pic02 = { "wow", "lichking" };
		
		if (!(server.addImage(9, keys_pic02, "items" + this.sl + "images" + this.sl + "02.jpg",1024,768))) 
			return false;
		
		String[] keys_pic03 = { "wow", "undead" };
		
		if (!(server.addImage(10, keys_pic03, "items" + this.sl + "images" + this.sl + "03.jpg",1024,768))) 
			return false;
		
		String[] keys_pic04 = { "wow", "horde" };
		
		if (!(server.addImage(11, keys_pic04, "items" + this.sl + "images" + this.sl + "04.jpg",520,650))) 
			return false;
		
		//Images of GodOfWar
		String[] keys_pic05 = { "godofwar", "poster", "title" };

		if (!(server.addImage(12, keys_pic05, "items" + this.sl + "images" + this.sl + "05.jpg",1024,768))) 
			return false;
			
		String[] keys_pic06 = { "godofwar", "kratos", "ingame" };
			
		if (!(server.addImage(13, keys_pic06, "items" + this.sl + "images" + this.sl + "06.jpg",600,463))) 
			return false;
		
		//Split Second Velocity
		String[] keys_pic07 = { "splitsecond", "poster", "title" };
		
		if (!(server.addImage(14, keys_pic07, "items" + this.sl + "images" + this.sl + "07.jpg",325,399))) 
			return false;

		String[] keys_pic08 = { "splitsecond", "crash", "ingame" };
		
		if (!(server.addImage(15, keys_pic08, "items" + this.sl + "images" + this.sl + "08.jpg",1024,768))) 
			return false;
		
		//Total War
		String[] keys_pic09 = { "totalwar", "crowd","ingame" };
		
		if (!(server.addImage(16, keys_pic09, "items" + this.sl + "images" + this.sl + "09.jpg",400,320))) 
			return false;
		
		//Pro Evolution Soccer
		String[] keys_pic10 = { "pes", "title" };
		
		if (!(server.addImage(17, keys_pic10, "items" + this.sl + "images" + this.sl + "10.jpg",450,350))) 
			return false;
		
		//Guitar Hero
		String[] keys_pic11 = { "guitarhero", "title" };
		
		if (!(server.addImage(18, keys_pic11, "items" + this.sl + "images" + this.sl + "11.jpg",466,480))) 
			return false;
		
		String[] keys_pic12 = { "guitarhero" };
		
		if (!(server.addImage(19, keys_pic12, "items" + this.sl + "images" + this.sl + "12.jpg",342,399))) 
			return false;
		
		//NeedForSpeed
		String[] keys_pic13 = { "nfs", "title" };
		
		if (!(server.addImage(20, keys_pic13, "items" + this.sl + "images" + this.sl + "13.jpg",600,337))) 
			return false;
		// Only reached when all thirteen images were accepted.
		return true;
	}
	
	private boolean prepareTestSetLink(InfoServiceTemplate server)
	{
		//Links for wow
		String[] keys_link01 = { "wow", "wowhead" };

		// The keys and link text here are the ones that test11 repeats when it tries to reuse id
		// 1.
		if (!(server.addLink(21, keys_link01, "http://www.wowhead.com/", "Wowhead, wow database site"))) 
			return false;
					
		
		String[] keys_link02 = { "wow", "wiki" };
		
		if (!(server.addLink(22, keys_link02, "http://www.wowwiki.com", "WowWiki"))) 
			return false;
		
		//GodOfWar
		String[] keys_link03 = { "godofwar", "wiki" };
		
		if (!(server.addLink(23, keys_link03, "http://godofwar.wikia.com/", "God of War Series Wiki"))) 
			return false;
				
		//TotalWar
		String[] keys_link04 = { "totalwar", "crowd", "youtube" };
		
		if (!(server.addLink(24, keys_link04, "http://www.youtube.com/watch?v=AxCKAesuc3A", "Crowd Simultaion example on TotalWar"))) 
			return false;
		
		//Race game
		String[] keys_link05 = { "race", "youtube" };
		
		if (!(server.addLink(25, keys_link05, "http://www.youtube.com/watch?v=5Cf1tiyFaBo", "Example race game"))) 
			return false;
			
		//God of War III
		String[] keys_link06 = { "youtube", "godofwar" };
		
		if (!(server.addLink(26, keys_link06, "http://www.youtube.com/watch?v=gm88Blmlwjk", "God of War III Trailer"))) 
			return false;
			
		//Music
		String[] keys_link07 = { "music", "youtube" };
		
		if (!(server.addLink(27, keys_link07, "http://www.youtube.com/watch?v=hAOoRtPr5Kk", "A music video which is created by game engines"))) 
			return false;
				
			//WoW
			String[] keys_link08 = { "music", "youtube","ingame","horde" };
			
			if (!(server.addLink(28, keys_link08, "http://www.youtube.com/watch?v=ISA_nG5smy0", "World of Warcraft - In game concert - Power of the horde"))) 
				return false;
		// Only reached when all eight links were accepted.
		return true;
	}
	
	private void prepareTestReferences(InfoServiceTemplate server)
	{
		//Wow
		server.addArticleReference(1, 21);
		// The returned messages are ignored. Every pair here names an existing article and an
		// existing item, so each is expected to be accepted.
		server.addArticleReference(1, 8);			
		server.addArticleReference(1, 9);		
		server.addArticleReference(1, 22);		
		server.addArticleReference(1, 10);		
		server.addArticleReference(1, 11);
		server.addArticleReference(1, 27);
		
		//GodOfWar
		server.addArticleReference(2, 23);		
		server.addArticleReference(2, 12);		
		server.addArticleReference(2, 13);
		server.addArticleReference(2, 26);
		server.addArticleReference(2, 27);
		
		//SplitSecond
		server.addArticleReference(3, 14);		
		// Item 7 is an article, so articles can reference articles. The Need For Speed block adds
		// the reverse, which makes a cycle between 3 and 7.
		server.addArticleReference(3, 7);		
		server.addArticleReference(3, 15);
		server.addArticleReference(3, 25);
		
		//Total War
		server.addArticleReference(4, 16);		
		server.addArticleReference(4, 24);
		
		//PES
		server.addArticleReference(5, 17);
		
		//Guitar Hero
		server.addArticleReference(6, 18);		
		server.addArticleReference(6, 19);
	
		//Need For Speed
		server.addArticleReference(7, 25);		
		// This closes the cycle with article 3. Test14 expects extendedInfoPage to write each
		// article only once despite it.
		server.addArticleReference(7, 3);		
		server.addArticleReference(7, 20);
		
		// This adds the eighth reference of article 1, which test09 and test11 count.
		server.addArticleReference(1, 28);
	}
}
